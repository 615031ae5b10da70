/*
 * Checks the account screen's two text fields on submit, then hands both values to the fragment's
 * listener and closes the screen.
 */
package com.normero.chargerbaby.business.withdraw.account;

import android.text.TextUtils;
import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    private final WithdrawAccountFragment fragment;

    private SubmitClickListener(WithdrawAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String accountText = fragment.binding.accountEditText.getText().toString();
        String nameText = fragment.binding.nameEditText.getText().toString();
        // Checks run in order, so an empty account field is reported before an empty name, and
        // only the first failure is shown.
        if (TextUtils.isEmpty(accountText)) {
            fragment.showMessage("请输入支付宝账号");
        } else if (TextUtils.isEmpty(nameText)) {
            fragment.showMessage("请输入呢称");
        } else if (fragment.listener != null) {
            fragment.listener.submit(accountText, nameText);
            // Pops only after the listener has the values; with no listener the screen stays open
            // and an error message is shown instead.
            fragment.pop();
        } else {
            fragment.showMessage("程序报错了");
        }
    }
    
    public static View.OnClickListener create(WithdrawAccountFragment fragment) {
        return new SubmitClickListener(fragment);
    }
}
