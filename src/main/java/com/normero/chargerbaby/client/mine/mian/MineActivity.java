/*
 * Hosts the personal center. The activity only provides a fragment container, and start() launches
 * it from any context.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

/**
 * 个人中心
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class MineActivity extends BaseChargerBabyActivity {

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The fragment is added only on a fresh creation, because after a restore the fragment
        // manager brings back the old one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, MineFragment.newInstance());
        }
    }

    public static void start(@NonNull Context context) {
        // When ClickFilter reports a fast click, the launch is skipped.
        if (ClickFilter.isFastClick()) return;
        Intent starter = new Intent();
        starter.setClass(context, MineActivity.class);
        context.startActivity(starter);
    }
}
