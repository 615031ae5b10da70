/*
 * Stand-in for the camera-scanning library's CaptureFragment (com.uuzuche.lib_zxing). Plain: no
 * camera and no decoder. The text the camera "sees" is the system property "scan.text": when it
 * is set, the fragment reports it once through AnalyzeCallback.onAnalyzeSuccess(null, text) after
 * it is resumed; when it is not set, nothing is scanned and nothing is reported.
 * The view is the layout given in the "layout_id" argument, or an empty FrameLayout.
 */
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {
    /** System property holding the scanned text. */
    static final String SCAN_TEXT = "scan.text";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private boolean reported;

    private final Runnable decode = new Runnable() {
        @Override
        public void run() {
            String text = System.getProperty(SCAN_TEXT);
            if (reported || text == null || !isResumed() || analyzeCallback == null) {
                return;
            }
            reported = true;
            analyzeCallback.onAnalyzeSuccess(null, text);
        }
    };

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? 0 : args.getInt(CodeUtils.LAYOUT_ID, 0);
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.post(decode);
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(decode);
        super.onPause();
    }
}
