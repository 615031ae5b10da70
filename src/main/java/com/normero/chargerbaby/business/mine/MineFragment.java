/*
 * Profile screen. It shows avatar, name, phone, shop, address and balance from the
 * `AccountInfoBean` in its arguments, then asks the presenter for a fresh balance, which
 * overwrites the shown value through `showBalance`. The title's right button builds an invite URL
 * from the organisation id; the presenter turns it into an image URL that `showQrCode` displays in
 * a dialog. Logout clears the stored user and returns to login. Presenter errors appear as a
 * Snackbar.
 */
package com.normero.chargerbaby.business.mine;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.chargerbaby.business.earning.EarningActivity;
import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.chargerbaby.common.login.LoginStatusEvent;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.chargerbaby.databinding.BusMineFragmentBinding;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.base.Strings;

import java.io.Serializable;

@ActivityFragmentInject(contentViewId = R.layout.bus_mine_fragment)
public final class MineFragment extends BaseChargerBabyFragment<MinePresenter, BusMineModule> implements BusMineContract.MineView {

    private BusMineFragmentBinding binding;
    /**
     * Stays null when the arguments carry no bean; the earnings click then passes null on.
     */
    AccountInfoBean accountInfo = null;

    /**
     * Holds the most recent QR dialog so the close icon can dismiss it; each `showQrDialog` call
     * replaces it.
     */
    Dialog dialog;

    /**
     * The bean is stored under its class simple name, the same key `BusMineActivity` uses and
     * `initView` reads back.
     */
    public static MineFragment newInstance(AccountInfoBean accountInfoBean) {

        Bundle args = new Bundle();
        args.putSerializable(AccountInfoBean.class.getSimpleName(), accountInfoBean);

        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (BusMineFragmentBinding) binding;
        this.binding.commonTitle.backButton.setOnClickListener(view -> MineFragment.this.pop());
        this.binding.commonTitle.titleText.setText("我的");
        // Clears the title bar's background.
        this.binding.commonTitle.rootLayout.setBackground(null);//去掉背景
        this.binding.commonTitle.sureText.setText("我的二维码");
        this.binding.commonTitle.sureText.setVisibility(View.VISIBLE);

        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable(AccountInfoBean.class.getSimpleName());
            // Only a bean of the right type is bound; otherwise the views keep their layout
            // defaults until `showBalance` arrives.
            if (serializable != null && serializable instanceof AccountInfoBean) {
                accountInfo = (AccountInfoBean) serializable;
                bindAccount(accountInfo);
            }
        }

        this.binding.moneyLayout.setOnClickListener(view -> EarningActivity.start(view.getContext(), accountInfo));
        this.binding.logoutButton.setOnClickListener(view -> logout());

        //查询余额
        mPresenter.loadBalance();

        //查询二维码
        this.binding.commonTitle.sureText.setOnClickListener(v -> {
            if(ClickFilter.isFastClick()) return;
            // Without a bean or organisation data, no request is made and an error Snackbar
            // appears instead.
            if(accountInfo != null&&accountInfo.getInstitution_response()!=null) {
                // The organisation id is appended to a fixed prefix, e.g. org id 42 yields the
                // prefix followed by "42".
                String inviteQrUrl = "http://qr.example?abcde"+accountInfo.getInstitution_response().getOrg_id();
                mPresenter.fetchQrCode(inviteQrUrl);

            }else{
                showError("机构二维码生成失败");
            }
        });
    }

    /**
     * Passes null to `TicketBean` to drop the stored user, opens login with an empty error
     * message, posts `LoginStatusEvent(0)` and finishes the host activity.
     */
    final void logout() {
        if (ClickFilter.isFastClick()) return;
        TicketBean.updateUserBean(getActivity(), null);
        LoginActivity.startLoginWithError(getActivity(), false, "");
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));//发送退出
        getActivity().finish();
    }

    /**
     * Every field is guarded: a null bean or sub-object gives empty text, and the balance falls
     * back to "0". The avatar uses the logo drawable both as placeholder and as error image.
     */
    private void bindAccount(AccountInfoBean bean) {
        ImageLoader.getInstance().loadCircleUrl(mContext, bean != null && bean.getUser() != null ? bean.getUser().user_img : "", com.normero.lib.account.R.drawable.logo, com.normero.lib.account.R.drawable.logo, binding.userImage);
        binding.userNameText.setText(bean != null && bean.getUser() != null ? Strings.nullToEmpty(bean.getUser().user_name) : "");
        binding.phoneNumText.setText(bean != null && bean.getUser() != null ? Strings.nullToEmpty(bean.getUser().account) : "");
        binding.shopNameText.setText(bean != null && bean.getInstitution_response() != null ? Strings.nullToEmpty(bean.getInstitution_response().getOrg_name()) : "");
        binding.addressText.setText(bean != null && bean.getInstitution_response() != null ? Strings.nullToEmpty(bean.getInstitution_response().getOrg_adress()) : "");
        binding.balanceText.setText(bean != null && bean.getUser_account() != null ? Strings.nullToEmpty(bean.getUser_account().getBalance()) : "0");
    }

    /**
     * Inflates a fresh dialog view on each call, sets the prompt text, and loads the QR image from
     * the URL with the logo as fallback.
     */
    private void showQrDialog(String url) {
        View inflate = View.inflate(getActivity(), R.layout.give_back_layout, null);
        ImageView closeRemoveBalance = inflate.findViewById(R.id.closeRemoveBalance);
        ImageView mQrCodeImg = inflate.findViewById(R.id.mQrCodeImg);
        TextView mQrDesc = inflate.findViewById(R.id.qrDesc);
        mQrDesc.setText("请向消费者出示您的二维码进行借用");
        closeRemoveBalance.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        ImageLoader.getInstance().loadUrl(getActivity(), url, com.normero.lib.account.R.drawable.logo, com.normero.lib.account.R.drawable.logo, mQrCodeImg);

        // The dialog is cancelable, so the back key also dismisses it, besides the close icon.
        dialog = new Dialog(getActivity(), R.style.NobackDialog);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    @Override
    public void showBalance(String balance) {
        // A null or empty balance is shown as "0".
        binding.balanceText.setText(TextUtils.isEmpty(balance) ? "0" : balance);
    }

    @Override
    public void showQrCode(String url) {
        showQrDialog(url);
    }

    @Override
    public void showError(String errorDesc) {
        // Once the fragment's view is gone, the error is dropped without display.
        if (getView() != null) {
            Snackbar.make(getView(), errorDesc, Snackbar.LENGTH_SHORT).show();
        }
    }
}
