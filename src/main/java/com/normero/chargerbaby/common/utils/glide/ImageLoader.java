/*
 * Lazily created singleton that wraps Glide requests for an ImageView. It loads a drawable
 * resource or a URL, shown as loaded or circle-cropped, each with placeholder and error drawables
 * and a cross-fade. A null view makes every load method return without doing anything.
 */
package com.normero.chargerbaby.common.utils.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader{

    private ImageLoader() {

    }

    /**
     * The holder class is loaded, and so builds the instance, only on the first getInstance call.
     */
    private static class InstanceHolder {
        private static ImageLoader INSTANCE = new ImageLoader();
    }

    public static ImageLoader getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public Uri getResourceUri(Context context, int resId) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }

    public void loadResource(Context context, int resId, int placeholder, int error, ImageView view){
        if(view != null){
            Glide.with(context)
                    .load(getResourceUri(context, resId))
                    .placeholder(placeholder)
                    .error(error)
                    .crossFade()
                    .transform(new CircleCropTransformation(context))
                    .into(view);
        }
    }

    public void loadUrl(Context context, String url, int placeholder, int error, ImageView view){
        if(view != null){
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(placeholder)
                    .error(error)
                    .crossFade()
                    .into(view);
        }
    }

    public void loadCircleUrl(Context context, String url, int placeholder, int error, ImageView view){
        if(view != null){
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(placeholder)
                    .error(error)
                    .crossFade()
                    .transform(new CircleCropTransformation(context))
                    .into(view);
        }
    }

}
