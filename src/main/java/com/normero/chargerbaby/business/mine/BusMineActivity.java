/*
 * Hosts `MineFragment` inside the container layout. `start` checks the `AccountInfoBean` and
 * passes it as an intent extra keyed by the bean's class simple name. `onCreateActivity` reads
 * that extra back and loads the fragment as the root.
 */
package com.normero.chargerbaby.business.mine;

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
public final class BusMineActivity extends BaseChargerBabyActivity<MinePresenter, BusMineModule> {

    @Override
    public void initPresenter() {
        // The activity passes null as the view; the fragment wires itself as the presenter's view
        // in its own `initPresenter`.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {

        // The fragment is added only on a fresh start and not again when the activity is recreated
        // from saved state. Nothing is loaded if the extra is missing.
        if(savedInstanceState == null && getIntent() != null && getIntent().hasExtra(AccountInfoBean.class.getSimpleName())){
            loadRootFragment(R.id.fl_container,MineFragment.newInstance((AccountInfoBean)getIntent().getSerializableExtra(AccountInfoBean.class.getSimpleName())));
        }
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }


    public static void start(@NonNull Context context, AccountInfoBean accountInfoBean) {
        // A rapid repeat click returns without starting anything.
        if (ClickFilter.isFastClick()) return;
        // A null bean shows a "user info error" toast and opens no screen.
        if (accountInfoBean == null) {
            Toast.makeText(context, "用户信息异常！", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, BusMineActivity.class);
        intent.putExtra(AccountInfoBean.class.getSimpleName(), accountInfoBean);
        context.startActivity(intent);
    }
}
