package com.normero.chargerbaby.common.utils;

import android.content.Context;

public class RechargeStore {

    /**
     * Written to the shared SP_ShareData file through SpHelper.
     */
    static String rechargeKey = "has_recharge";

    public static void setHasRecharge(Context context, boolean hasRecharge) {
        SpHelper.getInstance(context).putBoolean(rechargeKey, hasRecharge);
    }

    /**
     * The home screen's name for the same flag: whether the user's deposit is paid.
     */
    public static void setDepositPaid(Context context, boolean depositPaid) {
        setHasRecharge(context, depositPaid);
    }
}
