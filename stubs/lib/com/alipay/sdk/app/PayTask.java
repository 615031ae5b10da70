// Stand-in for the Alipay payment SDK (the payment service is not rebuilt): every payment is
// answered as cancelled by the user (resultStatus 6001) unless a test sets testPaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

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

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", testPaid ? "" : "cancelled");
        return result;
    }
}
