/*
 * Hosts the points screen in a single container. Start opens it only when ClickFilter reports no
 * fast repeat click. The fragment is added only on first creation; after recreation,
 * savedInstanceState is non-null and the restored fragment is kept rather than added a second
 * time.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class IntegralMainActivity extends BaseChargerBabyActivity<IntegralMainPresenter, IntegralMainModule> {

    public static void start(@NonNull Context context) {
        if (!ClickFilter.isFastClick()) {
            Intent mIntent = new Intent();
            mIntent.setClass(context, IntegralMainActivity.class);
            context.startActivity(mIntent);
        }
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        if (null == savedInstanceState) {
            loadRootFragment(R.id.fl_container, IntegralMainFragment.newInstance());
        }
    }

    @Override
    public void initPresenter() {
        // No view is passed here; the fragment's own initPresenter supplies itself as the view.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void initView(ViewDataBinding viewBinding) {
    }

}
