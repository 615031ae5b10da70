/*
 * Glide bitmap transformation that cuts the centered square of the shorter side out of the image.
 * It paints that square as an anti-aliased circle into a bitmap taken from the pool, or into a new
 * one when the pool has none.
 */
package com.normero.chargerbaby.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleCropTransformation extends BitmapTransformation {

    public CircleCropTransformation(Context context) {
        super(context);
    }

    /**
     * The class name is the cache key, so every instance counts as the same transformation.
     */
    @Override
    public String getId() {
        return getClass().getName();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }



    private static Bitmap cropCircle(BitmapPool pool, Bitmap toCrop) {
        if (toCrop == null) return null;
        // A 300x200 image gives size 200 and a square starting at x 50, y 0. The circle then has
        // radius 100, centred at 100,100.
        int size = Math.min(toCrop.getWidth(), toCrop.getHeight());
        Bitmap square = Bitmap.createBitmap(toCrop, (toCrop.getWidth() - size) / 2, (toCrop.getHeight() - size) / 2, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }
}
