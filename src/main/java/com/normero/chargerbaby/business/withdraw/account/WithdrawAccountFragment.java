/*
 * Screen where the user enters an account and a name for a withdrawal. initView wires the back and
 * submit buttons to their listener classes, which read the binding and listener fields directly,
 * so those fields stay package-visible. The listener must be set through newInstance or
 * setListener before submit is pressed, or submitting only shows an error message.
 */
package com.normero.chargerbaby.business.withdraw.account;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;

import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.WithdrawAccountFragmentBinding;
import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
        contentViewId = R.layout.withdraw_account_fragment)
public final class WithdrawAccountFragment extends BaseChargerBabyFragment<AccountPresenter, WithdrawAccountModule> implements WithdrawAccountContract.AccountView {
    WithdrawAccountFragmentBinding binding;

    public static WithdrawAccountFragment newInstance(AccountSubmitListener listener) {
        WithdrawAccountFragment fragment = new WithdrawAccountFragment();
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * 保存监听器，当申请提现之后回调此监听器
     */
    AccountSubmitListener listener;

    public void setListener(AccountSubmitListener listener) {
        this.listener = listener;
    }

    public void showMessage(String message) {
        // Skips the Snackbar when the fragment has no view, since the Snackbar needs a view to
        // attach to.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // The cast relies on the layout named in the class annotation producing this binding type.
        this.binding = (WithdrawAccountFragmentBinding) binding;
        this.binding.commonTitle.backButton.setOnClickListener(BackClickListener.create(this));
        this.binding.commonTitle.titleText.setText("申请提现");
        this.binding.commitButton.setOnClickListener(SubmitClickListener.create(this));
    }
}
