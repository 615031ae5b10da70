package com.normero.lib.thirdutils.module.withdraw.account;

/**
 * Receives the Alipay account and nickname once both are filled in; WithdrawAccountFragment has
 * already popped itself by then.
 */
public interface WithdrawAccountCallBack {
    void withdrawAccountCallBack(String account, String name);
}
