// Stand-in for the japng Android API: decodes the PNG with BitmapFactory into a BitmapDrawable
// (an animated PNG shows its first frame).
package net.ellerton.japng.android.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import net.ellerton.japng.error.PngException;

import java.io.InputStream;

/**
 * Reads PNG streams into drawables.
 */
public class PngAndroid {

    private PngAndroid() {
    }

    public static Drawable readDrawable(Context context, InputStream in) throws PngException {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if (bitmap == null) {
            throw new PngException("not a readable PNG");
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
