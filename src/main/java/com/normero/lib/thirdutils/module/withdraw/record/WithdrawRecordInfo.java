/*
 * Answer of the record endpoint: three float totals plus one page of records in detail, which may
 * be null.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import java.io.Serializable;
import java.util.ArrayList;

public class WithdrawRecordInfo implements Serializable {
    public float total_benefit;
    public float withdraw_process;
    public float withdraw_complete;
    public ArrayList<WithdrawRecordBean> detail;
}
