/*
 * Entry activity for withdrawing: start checks the AccountInfoBean and passes it through the
 * Intent, and onCreateActivity loads a WithdrawFragment built from it into the container. The
 * activity's own presenter gets a null view and initView does nothing, so the screen's work
 * happens in the fragment.
 */
package com.normero.chargerbaby.business.withdraw.main;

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

import java.io.Serializable;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class WithdrawActivity extends BaseChargerBabyActivity<WithdrawPresenter, WithdrawModule> {

    public static void start(@NonNull Context context, AccountInfoBean accountInfo) {
        // When isFastClick reports true, nothing happens at all, including the null check and its
        // toast.
        if (!ClickFilter.isFastClick()) {
            if (accountInfo == null) {
                Toast.makeText(context, "用户信息异常！", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.setClass(context, WithdrawActivity.class);
            // The class's simple name is the extra key; onCreateActivity reads the bean back with
            // the same key.
            intent.putExtra(AccountInfoBean.class.getSimpleName(), accountInfo);
            context.startActivity(intent);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, null, mModel);
    }
    
    @Override
    public void initView(ViewDataBinding binding) {
        
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Skipped when savedInstanceState is non-null, so a recreated activity does not load a
        // second root fragment over the restored one.
        if (savedInstanceState == null) {
            Serializable serializableExtra = getIntent().getSerializableExtra(AccountInfoBean.class.getSimpleName());
            loadRootFragment(R.id.fl_container, WithdrawFragment.newInstance((AccountInfoBean) serializableExtra));
        }
    }
}
