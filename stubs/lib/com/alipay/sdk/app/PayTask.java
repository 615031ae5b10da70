// Stand-in for the Alipay payment SDK (the payment service is not rebuilt): every payment is
// answered as cancelled by the user (resultStatus 6001) unless a test sets testPaid. A paid
// payment is first reported to the order string's notify_url, as Alipay's server would.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One payment with Alipay.
 */
public class PayTask {
    /**
     * Set only by tests, to have payments answered as paid (9000). Defaults to unpaid.
     */
    public static boolean testPaid = false;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Called off the main thread, as with the real SDK. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        boolean paid = testPaid && notifyPaid(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "cancelled");
        return result;
    }

    /** Posts {out_trade_no, total_amount, trade_status} to the order's notify_url; true when accepted. */
    private static boolean notifyPaid(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : String.valueOf(orderInfo).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        try {
            JSONObject body = new JSONObject().put("out_trade_no", order.get("out_trade_no"))
                    .put("total_amount", order.get("total_amount")).put("trade_status", "TRADE_SUCCESS");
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
