/*
 * Handles the withdraw button: it drops clicks that ClickFilter flags as too fast, checks the
 * selected amount against the loaded balance, then opens the account-entry screen with a callback
 * carrying the amount.
 */
package com.normero.chargerbaby.business.withdraw.main;

import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.business.withdraw.account.WithdrawAccountFragment;
import com.normero.chargerbaby.common.utils.ClickFilter;

final class SubmitClickListener implements View.OnClickListener {
    private final WithdrawFragment fragment;

    private SubmitClickListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (ClickFilter.isFastClick()) {
            return;
        }

        double amount = fragment.getSelectedAmount();
        // 余额不足
        if (fragment.balanceInfo == null || TextUtils.isEmpty(fragment.balanceInfo.balance) || !(Float.valueOf(fragment.balanceInfo.balance) >= amount && amount > 0)) {
            fragment.showMessage("余额不足");
            return;
        }

        // amount + "" turns the double into text such as "100.0", which becomes the money value
        // sent later.
        fragment.start(WithdrawAccountFragment.newInstance(AccountSubmitCallback.create(fragment, amount + "")));
    }
    
    public static View.OnClickListener create(WithdrawFragment fragment) {
        return new SubmitClickListener(fragment);
    }
}
