/*
 * Hosts the earnings screen. start() opens this activity with the account info as an intent extra,
 * and onCreateActivity passes that same object to an EarningFragment placed in the container. Both
 * sides use AccountInfoBean's simple class name as the extra key.
 */
package com.normero.chargerbaby.business.earning;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class EarningActivity extends BaseChargerBabyActivity<EarningPresenter, EarningModule> {

    /**
     * The call is ignored when ClickFilter reports a fast repeat click. When the account info is
     * null, a toast is shown instead, so the screen is never opened without it.
     */
    public static void start(@NonNull Context context, AccountInfoBean accountInfoBean) {
        if (!ClickFilter.isFastClick()) {

            if (accountInfoBean == null) {
                Toast.makeText(context, "用户信息异常！", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.setClass(context, EarningActivity.class);
            intent.putExtra(AccountInfoBean.class.getSimpleName(), accountInfoBean);
            context.startActivity(intent);
        }
    }

    @Override
    public void initPresenter() {
        // The view slot is passed as null here; the fragment registers itself as the view with its
        // own presenter.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The fragment is added only on a fresh start; after recreation savedInstanceState is
        // non-null, so a second copy is not loaded over the restored one.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, EarningFragment.newInstance((AccountInfoBean) getIntent().getSerializableExtra(AccountInfoBean.class.getSimpleName())));
        }
    }
}
