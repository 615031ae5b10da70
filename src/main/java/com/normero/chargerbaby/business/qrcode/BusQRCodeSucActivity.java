/*
 * Host activity for the borrow or return result screen. start packs quantity, price and a borrow
 * flag into intent extras, and onCreateActivity forwards them unchanged into BusQRCodeSucFragment.
 */
package com.normero.chargerbaby.business.qrcode;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
        )
public final class BusQRCodeSucActivity extends BaseChargerBabyActivity {

    /**
     * The extra keys "num", "price" and "hasBorrow" must match those read in onCreateActivity;
     * true means a borrow, false a return.
     */
    public static void start(@NonNull Context context, String num, String price, boolean hasBorrow)
    {
        Intent intent = new Intent();
        intent.putExtra("num", num);    //数量
        intent.putExtra("price", price);//价格
        intent.putExtra("hasBorrow", hasBorrow);//状态：借出，归还
        intent.setClass(context, BusQRCodeSucActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The fragment is loaded only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and loading again would stack a duplicate.
        if (savedInstanceState == null) {

            loadRootFragment(R.id.fl_container, BusQRCodeSucFragment.newInstance(
                    getIntent().getExtras().getString("num")
                    , getIntent().getExtras().getString("price")
                    , getIntent().getExtras().getBoolean("hasBorrow")
                    ));
        }
    }
}
