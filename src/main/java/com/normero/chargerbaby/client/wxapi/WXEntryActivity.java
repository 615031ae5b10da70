package com.normero.chargerbaby.client.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信登陆与分享
 */
public class WXEntryActivity extends WXCallbackActivity {
}
