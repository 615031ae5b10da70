/*
 * Single-method callback that receives the verification code the user entered.
 */
package com.normero.chargerbaby.business.withdraw.main;

/**
 * 当确定提现后弹出验证码窗口，调用此回调
 */
public interface CheckCodeCallback {
    void onCheckCode(String checkCode);
}
