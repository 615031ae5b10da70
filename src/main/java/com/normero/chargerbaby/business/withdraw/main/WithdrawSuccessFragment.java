/*
 * Shows the withdrawal success page, whose layout comes from the ActivityFragmentInject
 * annotation; it has no presenter, so initPresenter is empty, and initView only wires the shared
 * title bar.
 */
package com.normero.chargerbaby.business.withdraw.main;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.BusWithdrawSucFragmentBinding;
import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.bus_withdraw_suc_fragment)
public class WithdrawSuccessFragment extends BaseChargerBabyFragment
{
    private BusWithdrawSucFragmentBinding binding;

    public static WithdrawSuccessFragment newInstance()
    {
        return new WithdrawSuccessFragment();
    }
    
    @Override
    protected void initPresenter() {}
    
    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (BusWithdrawSucFragmentBinding)binding;
        // Back finishes the whole hosting activity rather than popping this fragment, unlike the
        // back button in RecordFragment.
        this.binding.commonTitle.backButton.setOnClickListener((View view) -> {
            getActivity().finish();
        });
        this.binding.commonTitle.titleText.setText("提现成功");
    }
}
