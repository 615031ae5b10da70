/*
 * Holds the screen's pixel size and density in static fields that init fills from a Context, and
 * converts dp to pixels.
 */
package com.normero.lib.thirdutils.device;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and dp conversion, read once at application start.
 */
public class ScreenUtil {
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Taken from the system resources so dip2px works before init; screenWidth and screenHeight
     * stay 0 until init runs.
     */
    private static float density = Resources.getSystem().getDisplayMetrics().density;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int dip2px(float dipValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 1.5 gives 15.0 + 0.5, which is 15.
        return (int) (dipValue * density + 0.5f);
    }
}
