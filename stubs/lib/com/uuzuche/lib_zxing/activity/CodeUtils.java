/*
 * Stand-in for the camera-scanning library's CodeUtils (com.uuzuche.lib_zxing): the scan callback
 * and the result extras CaptureActivity returns.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

public class CodeUtils {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;
    /** Fragment argument: the layout CaptureFragment inflates. */
    public static final String LAYOUT_ID = "layout_id";

    private CodeUtils() {
    }

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }
}
