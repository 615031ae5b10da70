// Stand-in for the WeChat SDK factory (WeChat and its payment service are not rebuilt): a pay
// request is answered at once as cancelled (errCode -2) by starting the app's
// <package>.wxapi.WXPayEntryActivity with the answer, as WeChat would; handleIntent reads it back.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * Makes the API object for an app id.
 */
public class WXAPIFactory {
    private static final String EXTRA_TYPE = "wxapi_resp_type";
    private static final String EXTRA_ERR_CODE = "wxapi_resp_errcode";

    /**
     * Set only by tests, to have pay requests answered as paid. Defaults to unpaid (cancelled).
     */
    public static boolean testPaid = false;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            private String registeredAppId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    return false;
                }
                String pkg = context.getPackageName();
                Intent answer = new Intent();
                answer.setComponent(new ComponentName(pkg, pkg + ".wxapi.WXPayEntryActivity"));
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                answer.putExtra(EXTRA_TYPE, req.getType());
                answer.putExtra(EXTRA_ERR_CODE, testPaid ? 0 : -2);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || handler == null || intent.getIntExtra(EXTRA_TYPE, 0) != 5) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
