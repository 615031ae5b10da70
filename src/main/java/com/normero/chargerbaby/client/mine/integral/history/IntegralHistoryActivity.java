/*
 * Host activity for the credit history screen: start launches it, onCreateActivity places
 * IntegralHistoryFragment in R.id.fl_container, and initPresenter wires the presenter with a null
 * view.
 */
package com.normero.chargerbaby.client.mine.integral.history;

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
public final class IntegralHistoryActivity extends BaseChargerBabyActivity<IntegralHistoryPresenterImpl, IntegralHistoryModule> {
    public static void start(@NonNull final Context context) {
        // When ClickFilter reports a fast click, no intent is built and nothing starts.
        if(!ClickFilter.isFastClick()){
            Intent intent = new Intent();
            intent.setClass(context, IntegralHistoryActivity.class);
            context.startActivity(intent);
        }
    }

    /*
    不强行关联VM
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, null, mModel);

    }

    @Override
    public void onCreateActivity(final Bundle savedInstanceState) {
        // The fragment is loaded only when there is no saved state, so it is added once and not
        // again on each recreation.
        if (savedInstanceState == null)
            loadRootFragment(R.id.fl_container, IntegralHistoryFragment.newInstance());
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
}
