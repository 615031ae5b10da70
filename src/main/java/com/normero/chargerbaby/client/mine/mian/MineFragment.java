/*
 * Builds the personal center screen. initView binds the title bar and each row to its listener and
 * registers with the event bus, and onResume calls loadData every time the screen shows.
 * showAccountInfo and showCreditValue are the contract's view callbacks: the first caches the user
 * and switches between the deposit layouts, the second fills the credit label. The version row
 * runs checkUpdate, and a LoginStatusEvent with command 0 finishes the hosting activity. The
 * register in initView is paired with the unregister in onDestroy.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.login.LoginStatusEvent;
import com.normero.chargerbaby.common.utils.RechargeStore;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.chargerbaby.databinding.MineFragmentBinding;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.socks.library.KLog;

import java.util.HashMap;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

@ActivityFragmentInject(contentViewId = R.layout.activity_mine_fragment)
public final class MineFragment extends BaseChargerBabyFragment<MinePresenter, MineModule> implements MineContract.MineView {

    /**
     * Assigned in initView. Every show method writes through it, so none of them may run before
     * initView.
     */
    private MineFragmentBinding binding;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Runs an update check whose strategy always shows the update and download dialogs and
     * installs automatically. Only the no-update case gives feedback, a message that the version
     * is current; the other callbacks do nothing.
     */
    final void checkUpdate(){
        UpdateBuilder.create()
                .strategy(new UpdateStrategy() {
                    @Override
                    public boolean isShowUpdateDialog(Update update) {
                        return true;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }

                    @Override
                    public boolean isAutoInstall() {
                        return true;
                    }

                })
                .checkCB(new UpdateCheckCB() {
                    @Override
                    public void onCheckStart() {

                    }

                    @Override
                    public void hasUpdate(Update update) {

                    }

                    @Override
                    public void noUpdate() {
                        showMessage("当前是最新版本!");
                    }

                    @Override
                    public void onCheckError(Throwable t) {

                    }

                    @Override
                    public void onUserCancel() {

                    }

                    @Override
                    public void onCheckIgnore(Update update) {

                    }

                }).check();

    }

    @Override
    public void showAccountInfo(AccountInfoBean accountInfoBean) {
        // A null bean leaves the screen unchanged.
        if (accountInfoBean != null) {
            UserInfo userInfo;
            // A user from the server overwrites the cached name, image, sex and phone and saves
            // them, or is saved itself when none is cached. The phone is taken from its account
            // field. Without a server user, the cached user is shown if there is one.
            if(accountInfoBean.getUser() != null) {
                userInfo = accountInfoBean.getUser();
                UserInfo localUserInfo = UserInfo.getInstance(getActivity());
                // When nothing is cached, the server user object itself becomes the cached one, so
                // the copies below write into it before it is saved.
                if (localUserInfo == null) {
                    localUserInfo = userInfo;
                }
                localUserInfo.user_name = userInfo.user_name;
                localUserInfo.user_img = userInfo.user_img;
                localUserInfo.sex = userInfo.sex;
                localUserInfo.user_phone = userInfo.account;
                UserInfo.updateUserBean(getActivity(), localUserInfo);
            } else {
                userInfo = UserInfo.getInstance(getActivity());
            }
            // With no user from the server and none cached, the avatar and name stay as they were.
            if (userInfo != null) {
                showUserInfo(userInfo.user_img,userInfo.user_name);
            }
            // The balance shows "0" when the account or its balance is missing. A balance of
            // "12.5" is shown as is.
            binding.walletMoney.setText(accountInfoBean.getUser_account() != null && !TextUtils.isEmpty(accountInfoBean.getUser_account().getBalance()) ? accountInfoBean.getUser_account().getBalance() : "0");
            if(accountInfoBean.getUser_account() != null && !TextUtils.isEmpty(accountInfoBean.getUser_account().getDeposit())){
                // The deposit is parsed as a float. For example, "0.00" counts as no deposit,
                // while "99" shows the finished layout with the borrow count and time. A
                // non-numeric string makes Float.valueOf throw NumberFormatException.
                if(Float.valueOf(accountInfoBean.getUser_account().getDeposit()) > 0){
                    showDepositStatus(true,accountInfoBean.getSuccessful_borrowing_num(),accountInfoBean.getSuccessful_borrowing_time());
                }else{
                    showDepositStatus(false,"","");
                }
            }else{
                showDepositStatus(false,"","");
            }

            if(accountInfoBean.getUser_account() != null){
                binding.walletMoney.setText(!TextUtils.isEmpty(accountInfoBean.getUser_account().getBalance()) ? accountInfoBean.getUser_account().getBalance() : "0");
            }
        }
    }


    @Override
    public void showMessage(String message) {
        // The Snackbar needs an attached view, so without one the message is dropped.
        if(getView() != null){
            Snackbar.make(getView(),message,Snackbar.LENGTH_SHORT).show();
        }
    }

    public void showUserInfo(String pictureImage,String userName){
        // The circular avatar uses img_photo as both the placeholder and the error image.
        ImageLoader.getInstance().loadCircleUrl(getActivity(),pictureImage,R.drawable.img_photo,R.drawable.img_photo,binding.userImage);
        binding.userName.setText(userName);
    }

    @Override
    public void showCreditValue(HashMap hashValue) {
        // Only a map with the credit_value key changes the label. A null value shows "0", and any
        // other value goes through toString; for example, 100 gives "信用额 100 >".
        if(hashValue != null && hashValue.containsKey("credit_value")){
            Object userBalanceObj = hashValue.get("credit_value");
            showCreditText(userBalanceObj != null ? userBalanceObj.toString() : "0");
        }
    }

    /**
     * Stores the deposit flag through RechargeStore, then shows one of two layouts. One is the
     * finished layout with borrow count and time, each "0" when empty. The other is the unfinished
     * layout, whose click opens recharge.
     */
    void showDepositStatus(boolean status,String borrowNum,String borrowTime){
        RechargeStore.setHasRecharge(getActivity(),status);
        if(status){
            binding.finishChargeLayout.setVisibility(View.VISIBLE);
            binding.unFinishChargeLayout.setVisibility(View.GONE);
            binding.borrowNum.setText(TextUtils.isEmpty(borrowNum) ? "0" : borrowNum);
            binding.borrowTime.setText(TextUtils.isEmpty(borrowTime) ? "0" : borrowTime);
        }else{
            binding.finishChargeLayout.setVisibility(View.GONE);
            binding.unFinishChargeLayout.setVisibility(View.VISIBLE);
        }
    }

    void showCreditText(String creditValue){
        // Empty values become "0", so the label never shows a blank number.
        binding.userPoint.setText("信用额 " + (TextUtils.isEmpty(creditValue) ? "0" : creditValue) + " >");
    }

    @Override
    public void initPresenter() {
        // Without a presenter the problem is only logged, and the null check in onResume then
        // skips loadData.
        if (mPresenter != null) {
            mPresenter.setVM(mContext, this, mModel);
        } else {
            KLog.e("silence", "present为空");
        }
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // Paired with the unregister in onDestroy.
        EventBus.getInstance().register(this);
        this.binding = (MineFragmentBinding) binding;
        this.binding.commonTitle.backButton.setOnClickListener(MineBackClickListener.create(this));
        this.binding.commonTitle.titleText.setText(getString(R.string.app_name));
        this.binding.commonTitle.rootLayout.setBackground(null);


        this.binding.walletBalance.setOnClickListener(MineBalanceClickListener.getInstance());
        this.binding.borrowHistory.setOnClickListener(MineBorrowHistoryClickListener.getInstance());
        this.binding.addressButton.setOnClickListener(MineAddressClickListener.getInstance());
        this.binding.userPoint.setOnClickListener(MineIntegralClickListener.getInstance());
        this.binding.sendFriend.setOnClickListener(MineInviteClickListener.getInstance());

        // The user guide and business cooperation rows open web pages through listeners that keep
        // this fragment so they can read string resources.
        this.binding.userGuide.setOnClickListener(ViewBackClickListener.create(this));
        this.binding.businessCooperation.setOnClickListener(ViewAccountClickListener.create(this));
        this.binding.userSetting.setOnClickListener(ViewSingletonClickListener.getInstance());
        this.binding.userImage.setOnClickListener(MinePersonInfoClickListener.getInstance());

        //充值布局
        this.binding.unFinishChargeLayout.setOnClickListener(MineRechargeClickListener.getInstance());


        this.binding.versionInfo.setText("当前版本 V1.4.0914.0959");
        // The version label also serves as the trigger for a manual update check.
        this.binding.versionInfo.setOnClickListener(MineUpdateClickListener.create(this));
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, which ends the pairing with the register in
        // initView.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventBus(BaseEventModel baseEventModel) {
        // Only a LoginStatusEvent whose command is 0 closes the hosting activity; any other event
        // is ignored.
        if (baseEventModel != null && baseEventModel instanceof LoginStatusEvent && baseEventModel.getCommond() == 0) {
            //关闭退出activity
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from any screen opened here calls loadData
        // again.
        if (mPresenter != null) {
            mPresenter.loadData();
        }
    }
}
