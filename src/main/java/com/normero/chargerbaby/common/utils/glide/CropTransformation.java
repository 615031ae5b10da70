/*
 * Glide transformation that scales the source, keeping its aspect ratio, until it covers a fixed
 * target box. It centers the image horizontally and places it vertically at the top, center or
 * bottom, as cropType says; whatever overflows the box is cut off. The target bitmap comes from
 * the shared Glide bitmap pool when possible and is returned wrapped as a pooled BitmapResource.
 * The outWidth and outHeight that Glide passes are not used.
 */
package com.normero.chargerbaby.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

public class CropTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;
    private int width;
    private int height;
    private CropType cropType;

    public CropTransformation(Context context, int width, int height, CropType cropType) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    public enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }

    /**
     * Vertical position of the scaled image relative to the height field. With height 100 and
     * scaledHeight 150, TOP gives 0, CENTER -25 and BOTTOM -50.
     */
    private float computeOffset(float scaledHeight) {
        float y = 0f;
        switch (cropType) {
            case TOP:
                y = 0;
                break;
            case CENTER:
                y =  (height - scaledHeight) / 2f;
                break;
            case BOTTOM:
                y =  height - scaledHeight;
                break;
        }
        return y;
    }

    @Override
    public String getId() {
        // Encodes all three settings, so Glide caches crops with different settings apart.
        return "CropTransformation(width=" + width + ", height=" + height + ", cropType=" + cropType + ")";
    }


    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        // A zero width or height takes the source's own size for this call only.
        int targetWidth = (width == 0) ? source.getWidth() : width;
        int targetHeight = (height == 0) ? source.getHeight() : height;

        // getConfig can return null, in which case ARGB_8888 is used.
        Bitmap.Config config =  source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap toTransform = bitmapPool.get(targetWidth, targetHeight, config);
        if (toTransform == null) {
            toTransform = Bitmap.createBitmap(targetWidth, targetHeight, config);
        }

        // 图片缩放比例
        final float scale = Math.max((float) targetWidth / source.getWidth(), (float) targetHeight / source.getHeight());
        final float scaleWidth = source.getWidth() * scale;
        final float scaleHeight = source.getHeight() * scale;
        // 图片裁剪坐标
        float left = (targetWidth - scaleWidth) / 2;
        // computeOffset measures against the height field, so the argument is shifted to targetHeight.
        float top = computeOffset(scaleHeight + height - targetHeight);

        RectF targetRect = new RectF(left, top, left + scaleWidth, top + scaleHeight);
        Canvas canvas = new Canvas(toTransform);
        canvas.drawBitmap(source, null, targetRect, null);

        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(toTransform, bitmapPool);
    }


}
