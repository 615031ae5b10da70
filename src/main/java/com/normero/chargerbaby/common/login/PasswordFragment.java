/*
 * Last step of the phone registration or password-reset flow. It reads a phone number and a hasNew
 * flag from its arguments, wires three click handlers to the layout, and sends the new password
 * through AccountPresenter. The presenter answers through onCallback, and a successful password
 * change runs exitFlow. exitFlow posts a login-status event, opens a home screen and finishes the
 * hosting activity. Messages reach the user as Snackbars through showMsg.
 */
package com.normero.chargerbaby.common.login;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.business.home.BusinessHomeActivity;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.main.HomeActivity;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.LoginRegisterEndFragmentBinding;
import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;

@ActivityFragmentInject(contentViewId = R.layout.login_register_end_fragment)
public class PasswordFragment extends BaseChargerBabyFragment<AccountPresenter, AccountModule> implements AccountContract.IView {

    /**
     * Phone number from the arguments, read by PasswordNextClickListener when it submits the new
     * password.
     */
    String phone;

    /**
     * Set in initView, and the next-button handler reads both password fields through it, so it is
     * null until the view is built.
     */
    LoginRegisterEndFragmentBinding binding;

    private boolean hasNew = false;

    /**
     * Uses PhoneLoginFragment's key constants, so these arguments match what initView reads back.
     */
    public static PasswordFragment newInstance(boolean hasNew, String phone) {
        Bundle bun = new Bundle();
        bun.putString(PhoneLoginFragment.phoneNumKey, phone);
        bun.putBoolean(PhoneLoginFragment.hasNewKey, hasNew);
        PasswordFragment fragment = new PasswordFragment();
        fragment.setArguments(bun);
        return fragment;
    }

    /**
     * Shared by the exit arrow and a successful password change, so both leave the flow the same
     * way.
     */
    final void exitFlow() {
        goHome();
        _mActivity.finish();
    }

    private void goHome() {
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        // client build opens the client home, otherwise the business home
        if ("client_official".contains("client")) {
            HomeActivity.start(mContext);
        } else {
            BusinessHomeActivity.launch(mContext);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding v) {
        binding = (LoginRegisterEndFragmentBinding) v;
        binding.passwordET.requestFocus();
        Bundle bundle = getArguments();
        hasNew = bundle.getBoolean(PhoneLoginFragment.hasNewKey);
        phone = bundle.getString(PhoneLoginFragment.phoneNumKey);
        // A new user gets no exit arrow, so only the back arrow leaves this screen.
        if (hasNew) {
            binding.titleRightArrow.setVisibility(View.GONE);
        } else {
            binding.titleRightArrow.setVisibility(View.VISIBLE);
        }
        binding.nextBtn.setOnClickListener(PasswordNextClickListener.create(this));
        binding.titleLeftArrow.setOnClickListener(PasswordBackClickListener.create(this));
        binding.titleRightArrow.setOnClickListener(PasswordExitClickListener.create(this));
    }

    @Override
    public void onCallback(AccountEventType type, Object... args) {
        // A null type is ignored, and CHANGEPWDFAIL does nothing, which leaves the user on this
        // screen to try again.
        if (type == null) return;
        switch (type) {
            case CHANGEPWDSUCCESS:
                exitFlow();
                break;
            case CHANGEPWDFAIL:

                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void showMsg(String inMsg) {
        try {
            // Messages containing "400" are suppressed, and any exception thrown while building or
            // showing the Snackbar is swallowed.
            if (TextUtils.isEmpty(inMsg) || !inMsg.contains("400")) {
                Snackbar.make(getView(), inMsg, Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }

    }
}
