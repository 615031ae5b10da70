/*
 * Hosts SettingFragment in the shared activity_fragment layout; start launches the activity, and
 * onCreateActivity attaches the fragment into fl_container.
 */
package com.normero.chargerbaby.client.mine.setting;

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
public final class SettingActivity extends BaseChargerBabyActivity {

    public static void start(@NonNull Context context) {
        // A call that ClickFilter reports as a fast click starts no activity.
        if (!ClickFilter.isFastClick()) {
            Intent intent = new Intent();
            intent.setClass(context, SettingActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void initView(ViewDataBinding b) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        //判断不是第一次销毁重建,否则不处理
        if (savedInstanceState == null) loadRootFragment(R.id.fl_container, SettingFragment.newInstance());
    }
}
