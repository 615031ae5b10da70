/*
 * ImageView that loads the asset location_refresh.png as an APNG with japng's PngAndroid as soon
 * as any constructor runs, shows it, and starts it if it decoded into an AnimationDrawable.
 * openStream picks the source: the app assets for a file URI under /android_asset/, and the
 * content resolver for any other URI. loadPng decodes from that stream and closes it in a finally
 * block, so the stream is released even when decoding throws. Exceptions during this setup are
 * printed and swallowed, so the image never makes construction fail.
 */
package com.normero.chargerbaby.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import net.ellerton.japng.android.api.PngAndroid;
import net.ellerton.japng.error.PngException;

public class LocationRefreshImageView extends ImageView{

    /**
     * Holds the drawable set by startAnimation for as long as the view exists.
     */
    private Drawable loadingDrawable;

    public LocationRefreshImageView(Context context) {
        super(context);
        startAnimation();
    }

    public LocationRefreshImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        startAnimation();
    }

    public LocationRefreshImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startAnimation();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LocationRefreshImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        startAnimation();
    }


    private InputStream openStream(Context context, Uri uri) throws IOException {

        InputStream inputStream;
        if(uri != null && uri.getScheme() != null && uri.getScheme().equals("file") && uri.getPath().startsWith("/android_asset/")){
            // Strips the asset prefix, so /android_asset/location_refresh.png opens
            // location_refresh.png.
            String assetName = uri.getPath().replace("/android_asset/","");
            inputStream = context.getAssets().open(assetName);
        }else{
            inputStream = uri != null ? context.getContentResolver().openInputStream(uri) : null;
        }

        return inputStream;
    }


    // 加载 APNG 资源，是帧动画时启动动画
    private void startAnimation(){
        try {
            loadingDrawable = loadPng(Uri.parse("file:///android_asset/location_refresh.png"));
            setImageDrawable(loadingDrawable);

            // Frames do not advance until start() is called.
            if(loadingDrawable instanceof  AnimationDrawable){
                AnimationDrawable animationDrawable = (AnimationDrawable)loadingDrawable;
                animationDrawable.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public Drawable loadPng(Uri uri) throws IOException, PngException {
        final Drawable in;
        // With a null uri, no stream is opened and null is returned.
        InputStream stream = uri != null ? openStream(getContext(), uri) : null;
        try {
            in = uri != null ? PngAndroid.readDrawable(getContext(), stream) : null;
        } finally {
            if (stream != null) stream.close();
        }
        return in;
    }
}
