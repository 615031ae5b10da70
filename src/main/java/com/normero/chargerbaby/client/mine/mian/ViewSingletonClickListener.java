package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.client.mine.setting.SettingActivity;

/**
 * Stateless shared instance, bound to the userSetting row. It opens SettingActivity from the
 * clicked view's context, so one shared instance is kept.
 */
final class ViewSingletonClickListener implements View.OnClickListener {
    private static final ViewSingletonClickListener INSTANCE = new ViewSingletonClickListener();
    private ViewSingletonClickListener() {
    }
    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }


    @Override
    public void onClick(View view) {
        SettingActivity.start(view.getContext());
    }
}
