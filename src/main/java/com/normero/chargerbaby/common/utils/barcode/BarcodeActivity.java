/*
 * Launches the zxing CaptureActivity for a result and, when it returns, reads its extras. A
 * successful decode hands the text to the shared CallbackHolder.listener, and a failed one shows a
 * toast. Every path through onActivityResult ends in finish(), so the activity lives for one scan
 * only.
 */
package com.normero.chargerbaby.common.utils.barcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

/**
 * Opens the scanner on its first creation and passes the scan outcome on. It never sets a
 * layout of its own.
 */
public class BarcodeActivity extends AppCompatActivity{

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 matches the request code passed to startActivityForResult in onCreate. A null data
        // Intent skips straight to finish().
        if (requestCode == 1010 && null != data) {

            //处理扫描结果
            Bundle bundle = data.getExtras();
            if(null == bundle){
                return ;
            }
            // result_type 1 carries the text under result_string, and 2 shows the failure toast.
            // Any other value is ignored.
            if (bundle.getInt("result_type") == 1) {
                if(CallbackHolder.listener != null){
                    CallbackHolder.listener.onResult(bundle.getString("result_string"));
                }
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }

        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZXingLibrary.initDisplayOpinion(this);
        Intent inte = new Intent(this, CaptureActivity.class);
        // Skipped on recreation, while the scan started earlier is still pending, so a second
        // scanner is not opened.
        if (savedInstanceState == null) {
            startActivityForResult(inte, 1010);
        }
    }
}
