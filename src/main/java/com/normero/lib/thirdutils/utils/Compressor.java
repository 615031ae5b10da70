package com.normero.lib.thirdutils.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片压缩: scales a picture down to fit 612 x 816 and writes it as a JPEG at quality 80 into the
 * app cache, before it is uploaded.
 */
public class Compressor {
    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 80;

    /**
     * volatile so that the double-checked locking in getDefault publishes a fully built instance.
     */
    private static volatile Compressor sDefault;

    private final File destinationDirectory;

    private Compressor(Context context) {
        destinationDirectory = new File(context.getCacheDir(), "images");
    }

    public static Compressor getDefault(Context context) {
        if (sDefault == null) {
            synchronized (Compressor.class) {
                if (sDefault == null) {
                    // Keeps the application context so the shared instance does not hold an
                    // activity; later calls ignore the context they pass.
                    sDefault = new Compressor(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return sDefault;
    }

    /**
     * Returns the compressed copy (same name, in the cache), or null when the file is not a
     * readable picture or the copy cannot be written.
     */
    public File compressToFile(File imageFile) {
        if (imageFile == null || !imageFile.isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // Non-positive bounds mean the decoder could not read the file as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // Decode at the largest power-of-two step that still covers the target size.
        int sampleSize = 1;
        // Doubles the step while both halved sides still reach the limits. For 4000 x 3000, 2000
        // >= 612 and 1500 >= 816 give 2; then 750 < 816 stops, so the decode is about 2000 x 1500.
        while (options.outWidth / (sampleSize * 2) >= MAX_WIDTH && options.outHeight / (sampleSize * 2) >= MAX_HEIGHT) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        // Continuing the example, 612/2000 = 0.306 and 816/1500 = 0.544, so a scale of 0.306 gives
        // 612 x 459; the cap at 1 means smaller pictures are never enlarged.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same object, which must not be recycled while it
            // is still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        // exists is checked first because mkdirs returns false for a folder that already exists.
        if (!destinationDirectory.exists() && !destinationDirectory.mkdirs()) {
            bitmap.recycle();
            return null;
        }
        // Keeps the source's name, so a second picture with the same name overwrites the earlier
        // copy.
        File out = new File(destinationDirectory, imageFile.getName());
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            stream.flush();
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success too, so the caller receives only the file, never the bitmap.
            bitmap.recycle();
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
