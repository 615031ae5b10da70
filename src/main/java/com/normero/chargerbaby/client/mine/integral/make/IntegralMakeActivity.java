/*
 * Hosts IntegralMakeFragment in the layout's fl_container. The fragment is added only when the
 * activity starts without saved state.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.integral_make_activity)
public final class IntegralMakeActivity extends BaseChargerBabyActivity<IntegralMakePresenter, IntegralMakeModule> {

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // With saved state present, the fragment is not added again.
        if (null == savedInstanceState) {
            loadRootFragment(R.id.fl_container, IntegralMakeFragment.newInstance());
        }
    }

    @Override
    public void initPresenter() {
        // Passes null as the view, so this activity's presenter has no view to report to. The
        // fragment binds its own presenter with itself as the view.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }
}
