/*
 * Receives WeChat SDK callbacks for payment. Both onCreate and onNewIntent hand each incoming
 * intent to the IWXAPI, which calls back onReq or onResp on this activity. A pay response shows a
 * toast for its result code. On success it also records the recharge and posts a
 * RechargeStatusEvent, then the activity finishes.
 */
package com.normero.chargerbaby.business.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.normero.chargerbaby.client.pay.utils.RechargeStatusEvent;
import com.normero.chargerbaby.common.utils.RechargeStore;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Set in onCreate; onNewIntent uses it and relies on it already being set.
	 */
	private IWXAPI wxApi;

	public void onPaySuccess(){
		// The flag is written before the event is posted, so it is already set when the event goes
		// out.
		RechargeStore.setHasRecharge(this,true);
		//充值成功通知
		EventBus.getInstance().postEvent(new RechargeStatusEvent(0));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent() calls return this newer intent instead of the
		// launching one.
		setIntent(intent);
        wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	    finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other type are ignored, and the activity stays open.
		if (resp.getType() == 5) {//微信支付
			// Codes other than 0, -1 and -2 leave this empty, so the toast shows blank text.
			String result = "";
			if (resp.errCode == 0){
				result = "支付成功";
				onPaySuccess();
			}else if(resp.errCode == -1){
				result = "支付失败";
			} else if(resp.errCode == -2){
				result = "取消支付";
			}
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}
