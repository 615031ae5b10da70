/*
 * Serializable holder for a user's credit score and its change, both kept as strings.
 */
package com.normero.chargerbaby.client.mine.credit;

import java.io.Serializable;

/**
 * 信用信息汇总
 */
public class CreditDetailBean implements Serializable {
    public long user_id;

    /**
     * 信用积分
     */
    public String credit;

    /**
     * 积分变化
     */
    public String credit_difference;
}
