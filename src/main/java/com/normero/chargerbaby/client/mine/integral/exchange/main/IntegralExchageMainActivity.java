/*
 * Host activity for the points-exchange screen: start() puts the commodity into the intent extras
 * under the CommodityModel simple name, and onCreateActivity reads it back under that same key to
 * build the root fragment. If the key did not match, the fragment would get no commodity and pop
 * itself.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.integral.entity.CommodityModel;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class IntegralExchageMainActivity extends BaseChargerBabyActivity<IntegralExchangePresenter, IntegralExchageMainModule>{

    public static void start(@NonNull Context context, CommodityModel model) {
       // A tap judged too fast by ClickFilter does nothing, so repeated taps do not open several
       // exchange screens.
       if(!ClickFilter.isFastClick()){
            Intent intent = new Intent();
            intent.putExtra(CommodityModel.class.getSimpleName(),model);
            intent.setClass(context, IntegralExchageMainActivity.class);
            context.startActivity(intent);
        }

    }

    @Override
    public void initPresenter() {
        // The activity passes null as the view; the fragment registers itself as the view in its
        // own initPresenter.
        mPresenter.setVM(this,null,mModel);
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Only on first creation; after recreation the existing fragment comes back from saved
        // state, so loading it again would add a second root.
        if (savedInstanceState == null) {
              loadRootFragment(R.id.fl_container, IntegralExchageMainFragment.newInstance((CommodityModel) getIntent().getSerializableExtra(CommodityModel.class.getSimpleName())));
        }
    }
}
