/*
 * Stand-in for the camera-scanning library's CaptureActivity (com.uuzuche.lib_zxing). It hosts a
 * CaptureFragment (so the scanned text is the system property "scan.text", see there) and
 * finishes with RESULT_OK and the extras result_type = RESULT_SUCCESS and result_string = the
 * text. Without a scan it stays open; leaving it gives RESULT_CANCELED.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

public class CaptureActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        CaptureFragment fragment = new CaptureFragment();
        fragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                finishWith(CodeUtils.RESULT_SUCCESS, result);
            }

            @Override
            public void onAnalyzeFailed() {
                finishWith(CodeUtils.RESULT_FAILED, "");
            }
        });
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
    }

    private void finishWith(int type, String text) {
        Intent data = new Intent();
        Bundle extras = new Bundle();
        extras.putInt(CodeUtils.RESULT_TYPE, type);
        extras.putString(CodeUtils.RESULT_STRING, text);
        data.putExtras(extras);
        setResult(RESULT_OK, data);
        finish();
    }
}
