/*
 * Shows the SMS verification step of a withdrawal. When the view is created it sends a code to the
 * phone number from its arguments and starts a resend countdown. It copies the typed code into
 * four display boxes and hands a four-character code to the WithdrawCallBack before popping
 * itself. The presenter makes the code request, using the IApiConfig rebuilt from the arguments,
 * while the private VerifyTimeCounter owns the resend label as it runs. The callback is held in a
 * field, not in the arguments, so it is set only through getInstance or setWithdrawCallBack.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawWaitFragmentBinding;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseFragment;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Constructor;

public class WithdrawCaptchaFragment extends BaseFragment<WithdrawPresenter, WithdrawModule> {
    /**
     * Same key string as WithdrawFragment.KEY_API_CONFIG; it holds the config class name, not the
     * object.
     */
    public final static String KEY_API_CONFIG                  = "_KEY_API_CONFIG";

    private final static String BIND_INTENT_TAG                = "bind_intent";
    private        static String KEY_PHONE_NUM                 = "_key_phoneNum";

    private static final String TAG                            = "CaptchaWaitNormeroFragment";

    private String                                   mPhoneNum;
    private LibThirdWithdrawWaitFragmentBinding mViewBinding;
    private VerifyTimeCounter                        mVerifyTimeCounter;
    /**
     * Receives the entered code; when this is null, a valid code does nothing and the screen stays
     * open.
     */
    private WithdrawCallBack  withdrawCallBack;

    public static WithdrawCaptchaFragment getInstance(IApiConfig cfg, WithdrawCallBack withdrawCallBack, String phoneNum) {
        WithdrawCaptchaFragment fragment = new WithdrawCaptchaFragment();
        Bundle                  bundle   = new Bundle();
        bundle.putString(KEY_PHONE_NUM, phoneNum);
        bundle.putString(KEY_API_CONFIG, cfg.getClass().getName());
        fragment.setArguments(bundle);
        fragment.setWithdrawCallBack(withdrawCallBack);
        return fragment;
    }

    /**
     * Keeps the four single-character boxes in step with the input. Spaces are stripped and each
     * box shows one character or stays empty, e.g. "12 3" gives boxes 1, 2, 3 and an empty fourth.
     * Characters past the fourth are not shown, and any exception is swallowed.
     */
    TextWatcher myTextTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                String str = mViewBinding.mCodeET.getText() != null ? mViewBinding.mCodeET.getText().toString().replaceAll(" ", "") : "";
                mViewBinding.sms01Id.setText(!TextUtils.isEmpty(str) && str.length() > 0 ? str.substring(0, 1) : "");
                mViewBinding.sms02Id.setText(!TextUtils.isEmpty(str) && str.length() > 1 ? str.substring(1, 2) : "");
                mViewBinding.sms03Id.setText(!TextUtils.isEmpty(str) && str.length() > 2 ? str.substring(2, 3) : "");
                mViewBinding.sms04Id.setText(!TextUtils.isEmpty(str) && str.length() > 3 ? str.substring(3, 4) : "");
            } catch (Exception e) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * The countdown starts as soon as the request is made, whatever its result. A false result
     * shows a failure message, and showMsg also hides the progress again.
     */
    private void sendSms() {
        showWaitProgress();
        mPresenter.getVerificationCode(mPhoneNum, new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) {
                hideWaitProgress();
                if (!aBoolean) {
                    showMsg("验证码获取失败，请稍候重试！");
                }
            }
        });
        startTimeCounter();
    }


    /**
     * Shows nothing when the fragment has no view, and errors from Snackbar are ignored.
     */
    private void showSnackbar(String msg) {
        try {
            if (getView() != null)
                Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
        }

    }


    /**
     * Drives the resend label: each tick hides mProtocolTip and shows the seconds left. Finishing,
     * or calling stop(), restores the resend text and shows the tip again.
     */
    private class VerifyTimeCounter extends CountDownTimer {
        public VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Also cancels the timer, so no later tick can overwrite the restored label.
         */
        private void stop() {
            mViewBinding.mProtocolTip.setVisibility(View.VISIBLE);
            mViewBinding.smsLoginResendId.setText("重新发送");
            cancel();
        }

        @Override
        public void onFinish() {
            mViewBinding.mProtocolTip.setVisibility(View.VISIBLE);
            mViewBinding.smsLoginResendId.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mViewBinding.smsLoginResendId != null) {
                mViewBinding.mProtocolTip.setVisibility(View.GONE);
                // Integer division truncates, e.g. 29 980 ms left reads as 29 seconds.
                mViewBinding.smsLoginResendId.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新获取");
            }
        }
    }


    /**
     * Cancelling first means a resend during a countdown restarts it at 30 seconds instead of
     * leaving two timers writing the same label. The second check is then always true.
     */
    private void startTimeCounter() {
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        if (mVerifyTimeCounter == null) {
            // 30 000 ms in steps of 1 000 ms.
            mVerifyTimeCounter = new VerifyTimeCounter(30 * 1000, 1000);
            mVerifyTimeCounter.start();
        }
    }

    private void stopTimeCounter() {
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.stop();
            mVerifyTimeCounter = null;
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_withdraw_wait_fragment;
    }

    @Override
    protected void initPresenter() {
        // No view is given because this fragment does not implement WithdrawContract.View; results
        // of the code request come back through the Consumer passed to getVerificationCode.
        mPresenter.setVM(mContext, null, mModel);
        try {
            // The config is recreated from its class name, which needs a public no-argument
            // constructor; on failure setApiConfig is not called and the trace is printed.
            Class<?>           configClass = Class.forName(getArguments().getString(KEY_API_CONFIG));
            Constructor<?>     cons        = configClass.getConstructor();
            mPresenter.setApiConfig((IApiConfig) cons.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(ViewDataBinding mBinding) {
        mViewBinding = (LibThirdWithdrawWaitFragmentBinding) mBinding;
        mViewBinding.mCodeET.requestFocus();
        // The phone number must be read before sendSms runs, since sendSms hands it to the
        // presenter.
        mPhoneNum = getArguments().getString(KEY_PHONE_NUM);

        sendSms();
        mViewBinding.mNextBtn.setText("提现");
        mViewBinding.mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only input of exactly four characters after trimming is accepted; empty input
                // and other lengths each show their own message.
                String code = mViewBinding.mCodeET.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showSnackbar("请输入验证码!");
                } else if (!TextUtils.isEmpty(code) && code.length() == 4) {
                    if (withdrawCallBack != null) {
                        withdrawCallBack.codeCallBack(code);
                        // Pops only after the callback has the code, so the caller's withdraw
                        // request starts before this screen leaves.
                        pop();
                    }
                } else {
                    showSnackbar("请输入正确验证码!");
                }
            }
        });

        if (!TextUtils.isEmpty(mPhoneNum)) {
            // Shown with a +86 prefix; an empty number leaves the title blank.
            mViewBinding.sendSmsTitleId.setText("+86" + mPhoneNum);
        } else {
            mViewBinding.sendSmsTitleId.setText("");
        }

        mViewBinding.mCodeET.addTextChangedListener(myTextTextWatcher);

        // This is not disabled during the countdown: each click sends a new request and restarts
        // the timer.
        mViewBinding.smsLoginResendId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSms();
            }
        });
        mViewBinding.titleLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Stops the timer before destruction so no later tick touches the view binding.
        stopTimeCounter();
        super.onDestroy();
    }

    public void setWithdrawCallBack(WithdrawCallBack withdrawCallBack) {
        this.withdrawCallBack = withdrawCallBack;
    }

    /**
     * Also hides the progress shown by sendSms, which is why the request's failure path goes
     * through here.
     */
    public void showMsg(String msg) {
        hideWaitProgress();
        showSnackbar(msg);
    }
}
