/*
 * Hosts the give-back flow in a single fragment container. start() packs a DeviceOrderBean and an
 * isBuy flag into intent extras. onCreateActivity reads them back and loads GiveBackChargeFragment
 * into fl_container. initView and initPresenter are empty, so the screen's work happens in the
 * fragment.
 */
package com.normero.chargerbaby.client.back;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class GiveBackChargeActivity extends BaseChargerBabyActivity {

    /**
     * The extra keys must match the ones read in onCreateActivity; the bean is read back with
     * getSerializable and a cast, so it must be stored as a Serializable.
     */
    public static void start(@NonNull Context context, DeviceOrderBean deviceOrderBean,boolean isBuy) {
        Intent intent = new Intent();
        intent.setClass(context,GiveBackChargeActivity.class);
        intent.putExtra("deviceOrderBean",deviceOrderBean);
        intent.putExtra("isBuy",isBuy);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Loads only on a fresh create. If the bean extra is missing, nothing is loaded and the
        // container stays empty. When the isBuy extra is absent, it falls back to false.
        if (savedInstanceState == null && getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().getSerializable("deviceOrderBean") != null) {
            loadRootFragment(R.id.fl_container, GiveBackChargeFragment.newInstance(
                    (DeviceOrderBean)getIntent().getExtras().getSerializable("deviceOrderBean"),
                    getIntent().getBooleanExtra("isBuy",false)
                    ));
        }
    }
}
