package com.normero.chargerbaby.common.utils.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.i;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Lazy singleton. The JVM creates InstanceHolder, and with it INSTANCE, on the first getInstance()
 * call.
 */
public class ImageLoader{

    private ImageLoader() {

    }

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
        // A null view makes the call do nothing. The same holds for the other load methods.
        if(view != null){
            // Applies the circle crop but, unlike the URL loaders, not DiskCacheStrategy.SOURCE.
            i.b(context)
                    .a(getResourceUri(context, resId))
                    .a(placeholder)
                    .b(error)
                    .c()
                    .a(new CircleCropTransformation(context))
                    .a(view);
        }
    }

    public void loadUrl(Context context, String url, int placeholder, int error, ImageView view){
        if(view != null){
            i.b(context)
                    .a(url)
                    .a(DiskCacheStrategy.SOURCE)
                    .a(placeholder)
                    .b(error)
                    .c()
                    .a(view);
        }
    }

    /**
     * Identical to loadUrl except for the added circle transformation.
     */
    public void loadCircleUrl(Context context, String url, int placeholder, int error, ImageView view){
        if(view != null){
            i.b(context)
                    .a(url)
                    .a(DiskCacheStrategy.SOURCE)
                    .a(placeholder)
                    .b(error)
                    .c()
                    .a(new CircleCropTransformation(context))
                    .a(view);
        }
    }

}
