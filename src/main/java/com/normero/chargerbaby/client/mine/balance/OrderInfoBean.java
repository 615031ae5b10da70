package com.normero.chargerbaby.client.mine.balance;

import com.normero.lib.thirdutils.module.recharge.PayOrderInfoBean;

/**
 * The recharge order the server creates for a top-up or a deposit; its id is what gets paid. The
 * same response as the library's PayOrderInfoBean.
 */
public class OrderInfoBean extends PayOrderInfoBean {
}
