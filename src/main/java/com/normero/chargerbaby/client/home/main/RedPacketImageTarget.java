/*
 * Glide target for the red-packet popup image. It puts the loaded image into the dialog's
 * ImageView, shows the dialog if it is not already showing, and posts a dismissal 3000 ms later.
 * Its width and height come from the caller.
 */
package com.normero.chargerbaby.client.home.main;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class RedPacketImageTarget extends SimpleTarget {
    final HomeActivity activity;
    final ImageView imageView;
    final Dialog dialog;

    RedPacketImageTarget(HomeActivity activity, int width, int height, ImageView imageView, Dialog dialog) {
        super(width, height);
        this.activity = activity;
        this.imageView = imageView;
        this.dialog = dialog;
    }

    /**
     * Dismisses only when the dialog and its context are non-null; any exception is printed and
     * swallowed, so a late dismissal cannot crash.
     */
    static void dismissDialog(Dialog dialog) {
        try {
            if (dialog != null && dialog.getContext() != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResourceReady(Object o, GlideAnimation glideAnimation) {
        // Accepts Bitmap or Drawable results; HomeActivity's request uses asBitmap, so the Bitmap
        // branch is the one it reaches.
        if (o != null && o instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) o);
        } else if (o != null && o instanceof Drawable) {
            imageView.setImageDrawable((Drawable) o);
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // The Handler binds to the looper of the thread Glide delivers on, normally the main
        // thread. The dismissal fires 3 s later even if the user already closed the dialog.
        new Handler().postDelayed(DialogDismissRunnable.create(dialog), 3000);
    }
}
