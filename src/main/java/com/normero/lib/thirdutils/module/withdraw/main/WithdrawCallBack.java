package com.normero.lib.thirdutils.module.withdraw.main;

/**
 * Called by WithdrawCaptchaFragment with the 4-character SMS code before it pops itself.
 */
public interface WithdrawCallBack {
    void codeCallBack(String code);
}
