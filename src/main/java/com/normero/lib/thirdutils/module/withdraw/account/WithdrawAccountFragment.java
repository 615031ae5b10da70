/*
 * A fragment that collects an account and a name, checks that both are non-empty, closes itself
 * and hands both values to the caller through WithdrawAccountCallBack. Validation errors and a
 * missing callback appear as a Snackbar.
 */
package com.normero.lib.thirdutils.module.withdraw.account;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawAccountFragmentBinding;
import com.normero.mvp.lib.base.BaseFragment;

public final class WithdrawAccountFragment extends BaseFragment<WithdrawAccountPresenter, WithdrawAccountModule> implements WithdrawAccountContract.View {

    private LibThirdWithdrawAccountFragmentBinding mViewBinding;
    private WithdrawAccountCallBack withdrawAccountCallBack;


    /**
     * Factory that attaches the callback; it is stored only in this instance's field, not in the
     * fragment arguments.
     */
    public static WithdrawAccountFragment getInstance(WithdrawAccountCallBack withdrawAccountCallBack){
        WithdrawAccountFragment mWithdrawAccountFragment = new WithdrawAccountFragment();
        mWithdrawAccountFragment.setWithdrawAccountCallBack(withdrawAccountCallBack);
        return mWithdrawAccountFragment;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_withdraw_account_fragment;
    }

    @Override
    public void initPresenter() {
        // Binds the context, this view and the inherited model to the inherited presenter.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        mViewBinding = (LibThirdWithdrawAccountFragmentBinding) viewBinding;
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        mViewBinding.commonTopTitle.actionbarTitle.setText("申请提现");
        // Checks the account first, then the name, and stops at the first empty one; for example,
        // with both empty only the account prompt appears.
        mViewBinding.mCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = mViewBinding.mAccount.getText().toString();
                String name = mViewBinding.mName.getText().toString();
                if (TextUtils.isEmpty(account)){
                    showMsg("请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(name)){
                    showMsg("请输入呢称");
                    return;
                }
                // The fragment is popped before the callback runs; with no callback it stays open
                // and shows an error message.
                if (withdrawAccountCallBack != null){
                    pop();
                    withdrawAccountCallBack.withdrawAccountCallBack(account,name);
                }else {
                    showMsg("程序报错了");
                }
            }
        });
    }

    public void setWithdrawAccountCallBack(WithdrawAccountCallBack withdrawAccountCallBack) {
        this.withdrawAccountCallBack = withdrawAccountCallBack;
    }

    @Override
    public void showMsg(String msg) {
        // With no root view, such as before the view is created or after it is destroyed, the
        // message is dropped.
        if (getView()!=null){
            Snackbar.make(getView(),msg, Snackbar.LENGTH_SHORT).show();
        }
    }
}
