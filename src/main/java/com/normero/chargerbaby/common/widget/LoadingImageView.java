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

public class LoadingImageView extends ImageView {

    /**
     * The drawable loaded by the constructor, kept for the view's lifetime.
     */
    private Drawable loadingDrawable;

    public LoadingImageView(Context context) {
        super(context);
        startAnimation();
    }

    public LoadingImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        startAnimation();
    }

    public LoadingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startAnimation();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        startAnimation();
    }


    private InputStream openStream(Context context, Uri uri) throws IOException {

        InputStream inputStream = null;
        if(uri != null && uri.getScheme() != null && uri.getScheme().equals("file") && uri.getPath().startsWith("/android_asset/")){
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
            loadingDrawable = loadPng(Uri.parse("file:///android_asset/loading.png"));
            setImageDrawable(loadingDrawable);

            // An AnimationDrawable stays on its first frame until start() is called.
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
        // A null uri opens nothing and returns null.
        InputStream stream = uri != null ? openStream(getContext(), uri) : null;
        try {
            in = uri != null ? PngAndroid.readDrawable(getContext(), stream) : null;
        } finally {
            if(stream != null){
                stream.close();
            }
        }
        return in;
    }
}
