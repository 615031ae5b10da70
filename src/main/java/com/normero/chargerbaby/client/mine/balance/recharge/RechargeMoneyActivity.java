/*
 * Hosts the recharge screen as a single RechargeFragment in R.id.fl_container; the activity has no
 * presenter or views of its own, and start opens it from any Context.
 */
package com.normero.chargerbaby.client.mine.balance.recharge;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class RechargeMoneyActivity extends BaseChargerBabyActivity {

    public static void start(@NonNull Context mContext) {
        // Drops the call when ClickFilter reports a fast repeated click, so a double tap does not
        // open two screens.
        if (ClickFilter.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mContext, RechargeMoneyActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Loads only on first creation; after recreation the fragment manager restores the
        // existing fragment, and loading again would stack a second one.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, RechargeFragment.newInstance());//充值
        }
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
}
