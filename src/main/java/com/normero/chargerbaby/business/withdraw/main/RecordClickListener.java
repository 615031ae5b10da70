/*
 * Opens the withdrawal record screen on top of the withdraw screen, passing the fragment's
 * accountInfo, which is null if the fragment arguments held no AccountInfoBean.
 */
package com.normero.chargerbaby.business.withdraw.main;

import android.view.View;

import com.normero.chargerbaby.business.withdraw.record.RecordFragment;

final class RecordClickListener implements View.OnClickListener {
    private final WithdrawFragment fragment;

    private RecordClickListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.start(RecordFragment.newInstance(fragment.accountInfo));
    }

    public static View.OnClickListener create(WithdrawFragment fragment) {
        return new RecordClickListener(fragment);
    }
}
