/*
 * Screen where a user who signed in through a third-party app binds a phone number. newInstance
 * stores the third-party login model as a Serializable argument, and initView reads it back to
 * wire the next, cancel and protocol buttons. The presenter reports results through onCallback: on
 * success the app goes home and the host activity finishes, and on failure a message is shown.
 * Leaving by back or cancel clears the stored user.
 */
package com.normero.chargerbaby.common.login;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.business.home.BusinessHomeActivity;
import com.normero.chargerbaby.client.home.main.HomeActivity;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.chargerbaby.databinding.LoginBindSelfFragmentBinding;
import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;

import java.io.Serializable;

@ActivityFragmentInject(
        contentViewId = R.layout.login_bind_self_fragment)
public class BindPhoneFragment extends BaseChargerBabyFragment<AccountPresenter, AccountModule> implements AccountContract.IView {
    /**
     * Package-private so the click listeners in this package can read the phone input field.
     */
    LoginBindSelfFragmentBinding binding;

    public static BindPhoneFragment newInstance(AccountLoginThirdAppModel item) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        Bundle args = new Bundle();
        args.putSerializable("AccountLoginThirdAppModel",item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
        // The presenter gets the context, this view and the model before the API config is set.
        mPresenter.setApiConfig(BaseApiConfig.create());
    }

    @Override
    protected void initView(ViewDataBinding dataBinding) {
        binding = (LoginBindSelfFragmentBinding) dataBinding;
        Bundle bundle  = getArguments();
        if(bundle != null){
            Serializable serializable = bundle.getSerializable("AccountLoginThirdAppModel");
            // The buttons are wired only when a valid model is in the arguments. Without one,
            // next, cancel and the protocol link do nothing.
            if(serializable != null && serializable instanceof AccountLoginThirdAppModel) {
                AccountLoginThirdAppModel item = (AccountLoginThirdAppModel) serializable;
                binding.nextBtn.setOnClickListener(BindPhoneClickListener.create(this,item));
                binding.titleLeftArrow.setOnClickListener(CancelBindClickListener.create(this));
                binding.protocolsTV.setOnClickListener(ProtocolClickListener.create(this));
            }
        }

    }

    @Override
    public boolean onBackPressedSupport() {
        // The stored user is cleared before the default back handling runs, matching what
        // CancelBindClickListener does.
        TicketBean.updateUserBean(getActivity(),null);
        return super.onBackPressedSupport();

    }

    private void goHome(){
        // The event is posted with id 0 before the home screen opens. Whether the client home or
        // the business home starts depends on whether the string literal contains "client".
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        if ("client_official".contains("client")) {
            HomeActivity.start(mContext);
        } else {
            BusinessHomeActivity.launch(mContext);
        }
    }

    @Override
    public void onCallback(AccountEventType type,Object... data) {
        if(type != null) {
            switch (type){
                case LOGINSUCCESSBYTHIRD:
                    goHome();
                    // Finishes the hosting activity as well, so the login flow does not stay in
                    // the back stack behind the home screen.
                    _mActivity.finish();
                    break;
                // The three failure types share one message. Every other event type is ignored.
                case LOGINFAIL :
                case LOGINFAILBYTHIRD :
                case BINDTHIRDFAIL :
                    showMsg("绑定失败!!!");
                    break;
            }
        }
    }

    @Override
    public void showMsg(String errorMsg) {
        if (getView() != null) {
            // Any message containing "400" is suppressed, for example "error 400: bad request".
            // Messages are only shown while the fragment still has a view.
            if(!TextUtils.isEmpty(errorMsg)&&errorMsg.contains("400")){
                //不提示
            }else {
                Snackbar.make(getView(), errorMsg, Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
