/*
 * Verification-code screen, built by its factory methods for one of three flows: plain code login,
 * binding a third-party account to a phone, or confirming a withdrawal through a
 * CheckCodeCallback. initView reads the phone number and bind data from the arguments, requests a
 * code at once, starts a 30-second resend countdown and wires the submit, resend and back
 * listeners. SubmitClickListener reads the fields set here to pick the flow. Presenter results
 * come back through onCallback and showMsg. The countdown timer belongs to this fragment and is
 * cancelled in onDestroy.
 */
package com.normero.chargerbaby.common.login;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normero.chargerbaby.business.home.BusinessHomeActivity;
import com.normero.chargerbaby.business.withdraw.main.CheckCodeCallback;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.main.HomeActivity;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.LoginRegisterWaitFragmentBinding;
import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.lib.account.AccountVerificationType;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountBindThirdAppModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;

@ActivityFragmentInject(contentViewId = R.layout.login_register_wait_fragment)
public class RegisterWaitFragment extends BaseChargerBabyFragment<AccountPresenter, AccountModule> implements AccountContract.IView {
    LoginRegisterWaitFragmentBinding binding;
    /**
     * Phone number taken from the arguments under PhoneLoginFragment.phoneNumKey. It is used for
     * the code request, the title and the code login.
     */
    String account;
    /**
     * True only for fragments made by newBindInstance. SubmitClickListener then sends bindModel
     * instead of logging in.
     */
    boolean hasBind = false;
    /**
     * Set only by newWithdrawInstance. While it is non-null, submit hands the code to it and skips
     * both bind and login.
     */
    CheckCodeCallback withdrawListener;
    /**
     * Read from the "bind_intent" argument, so it is null unless newBindInstance supplied it.
     */
    AccountBindThirdAppModel bindModel;

    /**
     * The callback is kept in a field, not in the arguments, so it is gone if the fragment is
     * recreated from saved state.
     */
    public static RegisterWaitFragment newWithdrawInstance(CheckCodeCallback listener, String phone) {
        RegisterWaitFragment fragment = new RegisterWaitFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PhoneLoginFragment.phoneNumKey, phone);
        bundle.putBoolean("has_bind", false);
        fragment.setArguments(bundle);
        fragment.setWithdrawListener(listener);
        return fragment;
    }

    public static RegisterWaitFragment newInstance(String t) {
        Bundle bundle = new Bundle();
        bundle.putString(PhoneLoginFragment.phoneNumKey, t);
        bundle.putBoolean("has_bind", false);
        RegisterWaitFragment fragment = new RegisterWaitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The model must be Serializable to go into the Bundle. "has_bind" true routes submit to
     * onBindByThirdApp.
     */
    public static RegisterWaitFragment newBindInstance(String t, AccountBindThirdAppModel model) {
        Bundle bundle = new Bundle();
        bundle.putString(PhoneLoginFragment.phoneNumKey, t);
        bundle.putSerializable("bind_intent", model);
        bundle.putBoolean("has_bind", true);
        RegisterWaitFragment fragment = new RegisterWaitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // sms
    CodeCountdownTimer countdownTimer;
    /**
     * Called from initView and on every resend press. It always asks for a REGISTER-type code,
     * whatever the flow, and restarts the countdown without waiting for the response.
     */
    final void sendVerificationCode() {
        showWaitProgress();
        mPresenter.getVerificationCode(BaseApiConfig.create(), account, AccountVerificationType.REGISTER);
        startCountdown();
    }

    private void navigateToHome() {
        // 发送登录事件
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        // 跳转主页
        if("client_official".contains("client")){
            HomeActivity.start(mContext);
        }else{
            BusinessHomeActivity.launch(mContext);
        }
    }


    /**
     * Shows nothing once the fragment has no view, and any exception from Snackbar is swallowed.
     * SubmitClickListener uses it for input errors.
     */
    final void showToast(String s) {
        try {
            if (getView() != null)
                Snackbar.make(getView(), s, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    /**
     * Inner class, so it reaches the fragment's binding to update the resend text and the protocol
     * tip.
     */
    private class CodeCountdownTimer extends CountDownTimer {
        //millisInFuture 为倒计时总时长，countDownInterval 为回调间隔
        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the idle state that onFinish also sets, then stops the timer. cancelCountdown
         * uses it so an early stop leaves the resend text usable.
         */
        private void resetResendButton() {
            binding.mProtocolTip.setVisibility(View.VISIBLE);
            binding.smsLoginResend.setText("重新发送");
            cancel();
        }

        @Override
        public void onFinish() {
            binding.mProtocolTip.setVisibility(View.VISIBLE);
            binding.smsLoginResend.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished / 1000 truncates, so 12500 ms left shows 12. The protocol tip
            // stays hidden while counting.
            if (binding.smsLoginResend != null) {
                binding.mProtocolTip.setVisibility(View.GONE);
                binding.smsLoginResend.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新获取");
            }
        }
    }
    /**
     * An existing timer is cancelled and replaced, so repeated resends never leave two timers
     * updating the same text. Each run lasts 30000 ms and ticks every 1000 ms.
     */
    private void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTimer == null) {
            countdownTimer = new CodeCountdownTimer(30000, 1000);
            countdownTimer.start();
        }
    }

    /**
     * Nulling the field after reset makes a second call do nothing.
     */
    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.resetResendButton();
            countdownTimer = null;
        }
    }

    /**
     * Mirrors the single hidden code field into four display boxes.
     */
    TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                String code = "";
                if(binding.mCodeET.getText() != null) {
                    // Spaces are removed before splitting, so "12 3" becomes "123", which fills
                    // boxes 1 to 3 "1", "2", "3" and leaves box 4 empty. Characters past the
                    // fourth are not shown.
                    code = binding.mCodeET.getText().toString().replaceAll(" ", "");
                }
                binding.sms01.setText(!TextUtils.isEmpty(code) && code.length() > 0 ? code.substring(0, 1) : "");
                binding.sms02.setText(!TextUtils.isEmpty(code) && code.length() > 1 ? code.substring(1, 2) : "");
                binding.sms03.setText(!TextUtils.isEmpty(code) && code.length() > 2 ? code.substring(2, 3) : "");
                binding.sms04.setText(!TextUtils.isEmpty(code) && code.length() > 3 ? code.substring(3, 4) : "");
            }catch (Exception e){}
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Must be called before the fragment is shown, because initView picks the button text and
     * SubmitClickListener picks the flow from it.
     */
    public void setWithdrawListener(CheckCodeCallback callback){
        this.withdrawListener = callback;
    }

    @Override
    protected void initPresenter() {
        // Registers this fragment as the presenter's view, so results return through onCallback
        // and showMsg.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (LoginRegisterWaitFragmentBinding) viewDataBinding;

        binding.mCodeET.requestFocus();
        // Assumes arguments exist; every factory method sets them.
        Bundle bundle = getArguments();
        account = bundle.getString(PhoneLoginFragment.phoneNumKey);
        bindModel = (AccountBindThirdAppModel) bundle.getSerializable("bind_intent");
        hasBind = bundle.getBoolean("has_bind");
        // The code request is sent as soon as the view is built, so opening this screen always
        // triggers an SMS request.
        sendVerificationCode();
        if(withdrawListener != null){
            binding.mNextBtn.setText("提现");
        }else{
            binding.mNextBtn.setText("下一步");
        }
        binding.mNextBtn.setOnClickListener(SubmitClickListener.create(this));

        // Shows the number with a "+86" prefix, or an empty title when no number was passed.
        if(!TextUtils.isEmpty(account)){
            binding.sendSmsTitle.setText("+86"+account);
        }else{
            binding.sendSmsTitle.setText("");
        }

        //验证码的展示
        binding.mCodeET.addTextChangedListener(codeTextWatcher);

        binding.smsLoginResend.setOnClickListener(ResendCodeClickListener.create(this));

        binding.titleLeftArrow.setOnClickListener(BackClickListener.create(this));

    }


    /**
     * Types not listed are ignored here, and failures shown through showMsg hide the progress
     * indicator there.
     */
    @Override
    public void onCallback(AccountEventType type, Object... data) {
        if (type != null) {
            switch (type) {
                case LOGINSUCCESS:
                    TicketBean bean = TicketBean.getInstance(mContext);
                    // startWithPop replaces this fragment with PasswordFragment. The flag is true
                    // when no TicketBean is available or it reports a new user.
                    startWithPop(PasswordFragment.newInstance(bean == null || bean.isNewUser(), account));
                    break;
                case LOGINSUCCESSBYTHIRD:
                    // A completed third-party bind posts the login event, opens home and finishes
                    // the activity.
                    navigateToHome();
                    _mActivity.finish();
                    break;
                case BINDTHIRDFAIL:
                    showMsg("绑定失败");
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer before the fragment goes, so it cannot keep ticking against this
        // fragment's views.
        cancelCountdown();
        super.onDestroy();
    }

    /**
     * Hides the progress indicator for any message. Messages containing "400" are not shown, while
     * null or empty ones still reach showToast.
     */
    @Override
    public void showMsg(String msg) {
        hideWaitProgress();
        if(TextUtils.isEmpty(msg) || !msg.contains("400")) {
            showToast(msg);
        }
    }
}
