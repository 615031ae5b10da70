/*
 * Stand-in for the camera-scanning library's ZXingLibrary (com.uuzuche.lib_zxing). Plain: there
 * is no camera preview to size, so the display set-up does nothing.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    private ZXingLibrary() {
    }

    public static void initDisplayOpinion(Context context) {
    }
}
