/*
 * A subclass that takes all of its WeChat callback handling from WXCallbackActivity and adds
 * nothing.
 */
package com.normero.chargerbaby.business.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
