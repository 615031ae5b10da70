/*
 * Hosts the commodity detail screen. start puts a CommodityModel into the intent extras, keyed by
 * that class's simple name, and onCreateActivity reads it back under the same key and loads
 * IntegralDetailFragment into fl_container. When ClickFilter reports a fast click, start returns
 * without launching anything, so a rapid double tap opens one screen.
 */
package com.normero.chargerbaby.client.mine.integral.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.integral.entity.CommodityModel;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class IntegralDetailActivity extends BaseActivity<IntegralDetailPresenter, IntegralDetailModule>{

    public static void start(@NonNull Context context, CommodityModel model) {
        if(!ClickFilter.isFastClick()) {
            Intent intent = new Intent();
            intent.setClass(context, IntegralDetailActivity.class);
            intent.putExtra(CommodityModel.class.getSimpleName(), model);
            context.startActivity(intent);
        }
    }

    @Override
    public void initPresenter() {
        // Passes null where the fragment passes itself as the view, since this activity does not
        // implement IntegralDetailView.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragments on its own.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, IntegralDetailFragment.newInstance((CommodityModel) getIntent().getSerializableExtra(CommodityModel.class.getSimpleName())));
        }
    }

    @Override
    public void initView(ViewDataBinding mdb) {

    }
}
