/*
 * Opens the deposit recharge screen as a thin host. start launches it from any Context unless
 * ClickFilter reports a fast repeat click. A fresh creation places a RechargeDepositFragment in
 * fl_container, and that fragment holds the whole flow.
 */
package com.normero.chargerbaby.client.mine.deposit;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class RechargeDepositActivity extends BaseChargerBabyActivity {
    public static void start(@NonNull Context context) {
        if (!ClickFilter.isFastClick()) {
            Intent intent = new Intent();
            intent.setClass(context, RechargeDepositActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Skipped after recreation, when the restored fragment is already in place; loading it
        // again would add a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, RechargeDepositFragment.newInstance());
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
}
