/*
 * Login screen: it binds the mobile and password fields, hands button and link presses to small
 * click-listener classes in this package, and receives the presenter's results through onCallback
 * and showMsg. A login press disables the button and calls the presenter, and every callback
 * re-enables it. A successful login posts a login event, opens the home screen and finishes the
 * hosting activity. A third-party login with no bound phone is routed to BindPhoneFragment. The
 * listeners read the package-private binding field, which initView assigns before it attaches any
 * of them.
 */
package com.normero.chargerbaby.common.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normero.chargerbaby.business.home.BusinessHomeActivity;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.main.HomeActivity;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.LoginMainFragmentBinding;
import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;

@ActivityFragmentInject(contentViewId = R.layout.login_main_fragment)
public class LoginFragment extends BaseChargerBabyFragment<AccountPresenter, AccountModule> implements AccountContract.IView {
    /**
     * Assigned in initView. The click listeners in this package read and write these views
     * directly.
     */
    LoginMainFragmentBinding binding;

    public static LoginFragment newInstance(){
        return new LoginFragment();
    }

    /**
     * The number must already be a URI string such as "tel:...", as CallServiceClickListener
     * passes. A null context does nothing. ACTION_CALL dials at once without a confirm screen,
     * which is why the caller first secures CALL_PHONE.
     */
    final void dial(final Context context, final String number) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse(number));
        context.startActivity(intent);
    }

    /**
     * Shows nothing once the fragment has no view, and any exception from Snackbar is swallowed.
     */
    private void showSnackbar(String msg) {
        try {
            if(getView() != null)
                Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }catch (Exception e){}
    }


    /**
     * Posts LoginStatusEvent(0) to other listeners before starting the home activity. Because the
     * literal contains "client", HomeActivity is the one started. Callers finish the current
     * activity afterwards.
     */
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

    @Override
    protected void initPresenter() {
        // Registers this fragment as the presenter's view, so results return through onCallback
        // and showMsg, and fixes the API config used by presenter calls.
        mPresenter.setVM(mContext, this, mModel);
        mPresenter.setApiConfig(BaseApiConfig.create());
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (LoginMainFragmentBinding) viewDataBinding;
        setSwipeBackEnable(false);
        // 登录按钮
        binding.loginLoginBtn.setOnClickListener(LoginClickListener.create(this));

        // The register link opens code login (false), while the SMS-login link and the forget
        // button both open PhoneLoginFragment with true.
        binding.loginRegisterTV.setOnClickListener(LoginByCodeClickListener.create(this));

        binding.loginSmsLoginTV.setOnClickListener(RegisterClickListener.create(this));

        binding.loginMobileET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher reads its own field rather than the Editable argument and shows its
                // clear icon only while that field has text. INVISIBLE keeps the icon's space in
                // the layout.
                if (!TextUtils.isEmpty(binding.loginMobileET.getText().toString())) {
                    binding.mobileClearIV.setVisibility(View.VISIBLE);
                } else {
                    binding.mobileClearIV.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.mobileClearIV.setOnClickListener(ClearPhoneClickListener.create(this));

        binding.loginPasswordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(binding.loginPasswordET.getText().toString())) {
                    binding.passwordClearIV.setVisibility(View.VISIBLE);
                } else {
                    binding.passwordClearIV.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The watchers are attached above before these setText calls, so prefilled values already
        // show the clear icons. Reading the stored password is wrapped because an exception there
        // should not stop the screen from being set up.
        binding.loginMobileET.setText(mPresenter.getLoginAccount());
        try {
            binding.loginPasswordET.setText(mPresenter.getLoginPassword());
        }catch (Exception e){
            e.printStackTrace();
        }

        binding.loginForgetBtn.setOnClickListener(ContinueClickListener.create(this));

        binding.businessTip.setOnClickListener(CallServiceClickListener.create(this));

        binding.passwordClearIV.setOnClickListener(ClearPasswordClickListener.create(this));

        binding.rootLayout.setVisibility(View.VISIBLE);
        // Same fixed literal as elsewhere, so the client layout applies: register and SMS links
        // shown, forget button and call link hidden.
        if("client_official".contains("client")) {
            binding.clientLayout.setVisibility(View.VISIBLE);
            binding.loginRegisterTV.setVisibility(View.VISIBLE);
            binding.loginSmsLoginTV.setVisibility(View.VISIBLE);
            binding.loginForgetBtn.setVisibility(View.GONE);
            binding.businessTip.setVisibility(View.GONE);
        }else{
            binding.clientLayout.setVisibility(View.VISIBLE);
            binding.loginRegisterTV.setVisibility(View.GONE);
            binding.loginSmsLoginTV.setVisibility(View.GONE);
            binding.loginForgetBtn.setVisibility(View.VISIBLE);
            binding.businessTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The login button is re-enabled for every callback, including a null type or a type not
     * handled here.
     */
    @Override
    public void onCallback(AccountEventType type, Object... data) {
        //登录按钮可点了
        binding.loginLoginBtn.setEnabled(true);
        if (type != null) {
            switch (type) {
                // Both success types do the same: post the login event, open home, hide progress
                // and finish the activity, so this login screen cannot be returned to.
                case LOGINSUCCESS:
                    navigateToHome();
                    hideWaitProgress();
                    _mActivity.finish();
                    break;
                case LOGINSUCCESSBYTHIRD:
                    navigateToHome();
                    hideWaitProgress();
                    _mActivity.finish();
                    break;
                case LOGINNOBINDBYTHIRD:
                    // showMsg also hides the progress indicator. The bind screen opens only when
                    // the first data item is an AccountLoginThirdAppModel; otherwise only the
                    // message shows.
                    showMsg("当前账号还没有绑定手机，需要绑定手机才能够正常使用哦!!!");
                    //去绑定号码
                    if(data != null && data.length > 0 && data[0] != null && data[0] instanceof AccountLoginThirdAppModel) {
                        start(BindPhoneFragment.newInstance((AccountLoginThirdAppModel) data[0]));
                    }
                    break;
                case BINDTHIRDFAIL:
                    showMsg("绑定手机失败!!!");
                    break;
                case LOGINFAILBYTHIRD:
                    showMsg("登录失败!!!");
                    break;
            }
        }
    }

    /**
     * Any message re-enables the button and hides the progress indicator. Messages containing
     * "400" are not shown, while null or empty ones still reach showSnackbar.
     */
    @Override
    public void showMsg(String msg) {
        binding.loginLoginBtn.setEnabled(true);
        hideWaitProgress();
        if(TextUtils.isEmpty(msg) || !msg.contains("400")) {
            showSnackbar(msg);
        }
    }
}
