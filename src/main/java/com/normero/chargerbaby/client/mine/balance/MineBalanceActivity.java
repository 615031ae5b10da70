/*
 * Host screen for the wallet balance. It does no view or presenter work of its own and only places
 * MineBalanceFragment into its container.
 */
package com.normero.chargerbaby.client.mine.balance;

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
public final class MineBalanceActivity extends BaseChargerBabyActivity {

    public static void start(@NonNull Context context) {
        // ClickFilter drops rapid repeated taps, so start does not launch the screen twice from a
        // double tap.
        if (ClickFilter.isFastClick())return;

        Intent intent = new Intent();
        intent.setClass(context, MineBalanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding viewBinding) {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The fragment is loaded only on a fresh creation. After a restore the fragment comes back
        // from saved state, so the root fragment is added once.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, MineBalanceFragment.newInstance());
        }
    }

    @Override
    public void initPresenter() {

    }
}
