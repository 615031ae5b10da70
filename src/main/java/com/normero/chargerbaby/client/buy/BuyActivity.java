/*
 * Hosts the purchase screen by placing a BuyFragment in the container of the shared
 * activity_fragment layout. The fragment gets the QrBorrowBean taken from the launching intent.
 */
package com.normero.chargerbaby.client.buy;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowBean;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class BuyActivity extends BaseChargerBabyActivity<BuyPresenterImpl, BuyModule> {
    @Override
    public void initPresenter() {
        mPresenter.setVM(this,null, mModel);
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }

    @Override
    public void onCreateActivity(Bundle bundle) {
        if (bundle == null) {
            // Added only on first creation, so a restored activity keeps its restored fragment.
            // The intent must carry a QrBorrowBean extra keyed by its class simple name.
            loadRootFragment(R.id.fl_container,BuyFragment.newInstance((QrBorrowBean) getIntent().getExtras().getSerializable(QrBorrowBean.class.getSimpleName())));
        }
    }
}
