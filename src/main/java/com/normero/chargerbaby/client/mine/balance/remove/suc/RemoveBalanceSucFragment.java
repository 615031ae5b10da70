/*
 * Shows the success screen inside the host activity. initPresenter hands the context, this view
 * and the model to the presenter. initView keeps the binding, makes the title bar's back button
 * pop this fragment, sets the title text and shows the sure text.
 */
package com.normero.chargerbaby.client.mine.balance.remove.suc;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.ActivityRemoveBalanceSucFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_remove_balance_suc_fragment)
public final class RemoveBalanceSucFragment extends BaseChargerBabyFragment<RemoveBalanceSucPresenter,RemoveBalanceSucModule> implements RemoveBalanceSucContract.RemoveBalanceSucView{

    private ActivityRemoveBalanceSucFragmentBinding binding;
    public static RemoveBalanceSucFragment newInstance(){
        return new RemoveBalanceSucFragment();
    }
    public RemoveBalanceSucFragment() {
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // The cast holds because contentViewId names the matching layout. The field keeps the
        // views reachable after initView returns.
        this.binding = (ActivityRemoveBalanceSucFragmentBinding) binding;
        this.binding.commonTitle.backButton.setOnClickListener(v -> pop());
        this.binding.commonTitle.titleText.setText("提现成功");
        this.binding.commonTitle.sureText.setVisibility(View.VISIBLE);
    }
}
