/*
 * Receives WeChat's callback intents. Both onCreate and onNewIntent hand the intent to the WeChat
 * API, which calls onResp. A payment response is shown as a toast and posted as a PayStatusEvent
 * with command 0 for PayFragment, and the activity then finishes.
 */
package com.normero.lib.thirdutils.module.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.normero.mvp.lib.base.eventbus.EventBus;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Base of the app's wxapi.WXPayEntryActivity, which WeChat opens with its answer to a payment.
 * The answer is posted as a PayStatusEvent and the screen closes.
 */
public class PayWXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        // An intent the API cannot handle closes the activity straight away.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest intent.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * errCode 0 means paid, -1 failed, -2 cancelled.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            Toast.makeText(this, resp.errCode == 0 ? "支付成功" : resp.errCode == -2 ? "取消支付" : "支付失败",
                    Toast.LENGTH_SHORT).show();
            // Only errCode 0 counts as paid; cancelled and failed payments both post false.
            paySuccess(resp.errCode == 0);
        } else {
            // Responses that are not payment responses finish the activity without posting
            // anything.
            finish();
        }
    }

    public void paySuccess(boolean isOk) {
        EventBus.getInstance().postEvent(new PayStatusEvent(0, isOk));
        finish();
    }
}
