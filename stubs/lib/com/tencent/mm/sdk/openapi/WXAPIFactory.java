// Stand-in for the WeChat SDK factory (WeChat and its payment service are not rebuilt): a pay
// request is answered at once as cancelled (errCode -2) by starting the app's
// <package>.wxapi.WXPayEntryActivity with the answer, as WeChat would; handleIntent reads it back.
// A paid request (tests only) is first reported to the notify_url of the request's package, as
// WeChat's server would, off the main thread; the answer follows on the main thread.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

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
                final Intent answer = new Intent();
                answer.setComponent(new ComponentName(pkg, pkg + ".wxapi.WXPayEntryActivity"));
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                answer.putExtra(EXTRA_TYPE, req.getType());
                if (!testPaid) {
                    answer.putExtra(EXTRA_ERR_CODE, -2);
                    context.startActivity(answer);
                    return true;
                }
                final String order = ((PayReq) req).packageValue;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        answer.putExtra(EXTRA_ERR_CODE, notifyPaid(order) ? 0 : -1);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                context.startActivity(answer);
                            }
                        });
                    }
                }).start();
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

    /** Posts {out_trade_no, total_fee, result_code} to the package's notify_url; true when accepted. */
    private static boolean notifyPaid(String packageValue) {
        Map<String, String> order = new HashMap<>();
        for (String pair : String.valueOf(packageValue).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        try {
            JSONObject body = new JSONObject().put("out_trade_no", order.get("out_trade_no"))
                    .put("total_fee", order.get("total_fee")).put("result_code", "SUCCESS");
            HttpURLConnection http = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return http.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }
}
