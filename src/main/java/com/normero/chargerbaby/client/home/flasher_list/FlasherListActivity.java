/*
 * Hosts the flasher list screen. start() puts the beans into the intent as a serializable extra
 * and keeps the chooser callback in a static field. onCreateActivity reads the list back and loads
 * FlasherListFragment into fl_container. The static field lets a rebuilt fragment reach the
 * callback again.
 */
package com.normero.chargerbaby.client.home.flasher_list;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.home_flasher_list_activity)
public final class FlasherListActivity extends BaseChargerBabyActivity<FlasherListPresenter, FlasherListModule> {

    /**
     * Set by start() and read by FlasherListFragment.showFlasher; it keeps the last caller's
     * callback until the next start().
     */
    static FlasherListCallback callback;

    public static void start(@NonNull Context context, ArrayList<FlasherBean> beans, FlasherListCallback callback2) {
        // Repeated taps inside ClickFilter's window return early, without opening a second screen
        // or replacing the callback.
        if (ClickFilter.isFastClick()) return;
        Intent intent = new Intent();
        intent.setClass(context, FlasherListActivity.class);
        intent.putExtra(FlasherBean.class.getSimpleName(), beans);
        callback = callback2;
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // On recreation the framework restores the fragment, so a new one is created only on a
        // fresh start.
        if (savedInstanceState == null) {
            ArrayList<FlasherBean> beans = (ArrayList<FlasherBean>) getIntent().getSerializableExtra(FlasherBean.class.getSimpleName());
            loadRootFragment(R.id.fl_container, FlasherListFragment.newInstance(beans, callback));
        }
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
}
