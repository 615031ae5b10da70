/*
 * Shows the screen that follows a withdrawal. It has a fixed title and a back button that finishes
 * the hosting activity, and it loads no data.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawSucFragmentBinding;
import com.normero.mvp.lib.base.BaseFragment;

/**
 * Confirmation shown after a withdrawal; it needs no presenter.
 */
public final class WithdrawSucFragment extends BaseFragment {

    /**
     * Takes no arguments, so every call builds a plain new fragment with nothing to restore.
     */
    public static WithdrawSucFragment getInstance() {
        return new WithdrawSucFragment();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_withdraw_suc_fragment;
    }

    /**
     * Empty because this screen has no data to load and no presenter to configure.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // The cast holds only while getContentViewID returns the layout that generates this
        // binding class.
        LibThirdWithdrawSucFragmentBinding mViewBinding = (LibThirdWithdrawSucFragmentBinding) binding;
        // Back closes the whole withdraw screen instead of returning to the finished form.
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.finish();
            }
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("提现成功");
    }
}
