/*
 * Hosts the payment-success screen in a single container. Each of the two static starters puts one
 * bean into the intent: a GiveBackDetailBean under "giveBackDetailBean" or a DeviceOrderBean under
 * "giveBackBean". On first creation the activity reads the extras in that order and passes the
 * bean to the matching PaySucFragment factory, which stores it under the same key. Without either
 * extra, it loads a fragment that has no arguments.
 */
package com.normero.chargerbaby.client.pay;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.back.GiveBackDetailBean;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class PaySucActivity extends BaseChargerBabyActivity {

    public static void startWithDetail(@NonNull Context context, GiveBackDetailBean giveBackDetailBean) {
        Intent intent = new Intent();
        intent.setClass(context, PaySucActivity.class);
        intent.putExtra("giveBackDetailBean", giveBackDetailBean);
        context.startActivity(intent);
    }

    public static void startWithOrder(@NonNull Context context, DeviceOrderBean deviceOrderBean) {
        Intent intent = new Intent();
        intent.setClass(context, PaySucActivity.class);
        // The order bean travels under "giveBackBean", the same key that
        // PaySucFragment.newInstance(DeviceOrderBean) and its initView use.
        intent.putExtra("giveBackBean", deviceOrderBean);
        context.startActivity(intent);
    }



    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The fragment is only loaded on first creation, so a recreated activity does not add a
        // second root fragment on top of the restored one.
        if (savedInstanceState == null) {
            // The detail extra is checked first; if both extras are present, the order bean is
            // ignored.
            if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable("giveBackDetailBean") != null) {
                GiveBackDetailBean giveBackDetailBean = (GiveBackDetailBean) getIntent().getExtras().getSerializable(
                        "giveBackDetailBean");
                loadRootFragment(R.id.fl_container, PaySucFragment.newInstance(giveBackDetailBean));
            } else if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable("giveBackBean") != null) {
                DeviceOrderBean deviceOrderBean = (DeviceOrderBean) getIntent().getExtras().getSerializable(
                        "giveBackBean");
                loadRootFragment(R.id.fl_container, PaySucFragment.newInstance(deviceOrderBean));
            } else {
                // No usable extra: the fragment gets no arguments and shows its default return
                // texts with no amount.
                loadRootFragment(R.id.fl_container, PaySucFragment.newInstance());
            }
        }
    }
}
