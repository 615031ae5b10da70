/*
 * Hosts the prize-history screen. start launches this activity, and onCreateActivity places a
 * RedPacketsHostoryFragment into fl_container, which does all the list work. initView and
 * initPresenter are left empty.
 */
package com.normero.chargerbaby.client.red_packets.history;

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
public final class RedPacketsHostoryActivity extends BaseChargerBabyActivity {

    public static void start(@NonNull Context context) {
        // Fast repeated taps return early, so a double tap opens only one screen.
        if (ClickFilter.isFastClick()){
            return;
        }
        Intent starter = new Intent();
        starter.setClass(context, RedPacketsHostoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView(final ViewDataBinding viewBinding) {

    }

    @Override
    public void onCreateActivity(final Bundle savedInstanceState) {
        // This runs only on first creation: after recreation the restored fragment is already in
        // the container, and loading it again would add a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, RedPacketsHostoryFragment.newInstance());
        }
    }

    @Override
    public void initPresenter() {

    }
}
