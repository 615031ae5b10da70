/*
 * Record list response: three float totals plus the package-visible page of detail rows.
 */
package com.normero.chargerbaby.business.withdraw.record;

import java.io.Serializable;
import java.util.ArrayList;

public class WithdrawRecordInfo implements Serializable {
    public float total_benefit;
    public float withdraw_process;
    public float withdraw_complete;
    ArrayList<WithdrawRecordBean> detail;
}
