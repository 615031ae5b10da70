package com.normero.chargerbaby.client.pay.utils;

import java.util.Map;

/**
 * Alipay's answer to PayTask.payV2. resultStatus "9000" means paid; any other value means the
 * payment failed or was cancelled.
 */
public class PayResult {
    private final Map<String, String> rawResult;
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    /**
     * Reads resultStatus from the answer. A null answer leaves it null, which counts as unpaid.
     */
    public void parseResult() {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
