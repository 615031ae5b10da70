// Stand-in for the Umeng WeChat callback screen (WeChat itself is not rebuilt): a plain Activity
// the app's wxapi.WXEntryActivity extends.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
