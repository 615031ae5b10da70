// Stand-in for the QQ SDK's helper screen (the QQ app is not rebuilt): a plain Activity whose
// class name the share dialog compares with the top activity.
package com.tencent.connect.common;

import android.app.Activity;

public class AssistActivity extends Activity {
}
