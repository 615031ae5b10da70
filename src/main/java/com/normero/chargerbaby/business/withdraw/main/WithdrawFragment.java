/*
 * Main withdraw screen. initView reads the AccountInfoBean argument, wires the title bar, asks the
 * presenter for the balance and the amount options, and sets up a two-column amount grid. The
 * presenter answers through showBalance, showModels, showSelected and onWithdrawResult, which keep
 * balanceInfo, models and selectedModel current, and the package-visible fields are read by the
 * click listener classes. A withdrawal runs the amount check, the account screen, a handler
 * message, the verification-code screen and then presenter.withdraw; success lowers the shown
 * balance locally.
 */
package com.normero.chargerbaby.business.withdraw.main;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.business.home.BusinessHomeFragment;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.login.RegisterWaitFragment;
import com.normero.chargerbaby.databinding.BusWithdrawFragmentBinding;
import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.chargerbaby.client.R;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;
import com.normero.mvp.lib.base.rx.RxManage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.bus_withdraw_fragment)
public final class WithdrawFragment extends BaseChargerBabyFragment<WithdrawPresenter, WithdrawModule> implements WithdrawContract.WithdrawView {
    private BusWithdrawFragmentBinding binding;
    private List<WithdrawModel> models;
    /**
     * Set to the first option by showModels and replaced by showSelected; null until options
     * arrive, which makes getSelectedAmount return 0.
     */
    private WithdrawModel selectedModel;

    /**
     * Filled in initView from the fragment arguments, and only when they hold an AccountInfoBean.
     */
    AccountInfoBean accountInfo;
    /**
     * 用户余额信息
     */
    WithdrawMoneyBean balanceInfo;

    /**
     * The amount comes from the option's code, not its display label; e.g. code "100" gives 100.0,
     * while no selection or a code such as "abc" gives 0 after the stack trace is printed.
     */
    final double getSelectedAmount() {
        if (selectedModel == null) {
            return 0;
        }
        String value = selectedModel.code;
        double v = 0;
        try {
            v = Double.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Stores the account info under the class's simple name, the key initView reads back.
     */
    public static WithdrawFragment newInstance(AccountInfoBean accountInfo) {
        Bundle args = new Bundle();
        args.putSerializable(AccountInfoBean.class.getSimpleName(), accountInfo);
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showSelected(WithdrawModel model) {
        // Stored even when null, so a null selection makes later amount reads return 0.
        selectedModel = model;
        if (model != null) {
            if (models != null && !models.isEmpty()) {
                // Clears every flag first so that only the chosen option stays marked; the grid
                // redraw happens in WithdrawVH after this call.
                for (WithdrawModel perModel : models) {
                    perModel.isSelected = false;
                }
            }
            model.isSelected = true;
        }
    }

    /**
     * 显示用户余额
     *
     * @param bean
     */
    @Override
    public void showBalance(WithdrawMoneyBean bean) {
        // Shows "0" when the bean or its balance is missing, but keeps the bean as given, so the
        // submit check still treats that balance as absent or empty.
        binding.moneyText.setText(bean != null && !TextUtils.isEmpty(bean.balance) ? bean.balance : "0");
        this.balanceInfo = bean;
    }

    /**
     * 显示提示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        // Skips the Snackbar when the fragment has no view to attach it to.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * 申请提现，申请后的结果调用此方法返回
     *
     * @param money    提现金额（元）
     * @param mail     支付宝账号
     * @param name     支付宝用户名
     */
    public void confirmWithdraw(String money, String mail, String name) {
        // The phone number given to the verification screen falls back to an empty string when the
        // account has no user.
        UserInfo user = accountInfo.getUser();
        start(RegisterWaitFragment.newWithdrawInstance(CheckCodeConfirmCallback.create(this, money, mail, name), user != null ? user.phone : ""));
    }

    /**
     * Bound to the looper of the thread that creates the fragment; it receives the message from
     * AccountSubmitCallback and starts the verification step, and returning false lets the
     * Handler's own empty handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle data = msg.getData();
            String finalMoney = data.getString("finalMoney");
            String account = data.getString("account");
            String name = data.getString("name");
            confirmWithdraw(finalMoney, account, name);
            return false;
        }
    });

    @Override
    public void showModels(List<WithdrawModel> models) {
        this.models = models;
        if (models != null && !models.isEmpty()) {
            // The first option becomes the default selection, so an amount is available before any
            // tap.
            WithdrawModel lockInfo = models.get(0);
            selectedModel = lockInfo;
            selectedModel.isSelected = true;
            binding.withdrawList.replaceData(models);
        } else {
            // On a null or empty list the previous selection is kept and the grid is not updated.
            showMessage("没有获取到充值金额的数据，请稍后重试!");
        }
    }

    @Override
    public void onWithdrawResult(boolean success) {
        // Only a success does anything here.
        if (success) {
            // 修改余额
            double amount = getSelectedAmount();
            try {
                // Any failure, such as a missing or non-numeric balance, leaves the balance text
                // unchanged and the rest of the success path still runs.
                balanceInfo.balance = new BigDecimal(balanceInfo.balance).subtract(BigDecimal.valueOf(amount)).toPlainString();
            } catch (Exception e) {}
            binding.moneyText.setText(balanceInfo != null && !TextUtils.isEmpty(balanceInfo.balance) ? balanceInfo.balance : "0");
            // 发送事件，刷新余额
            new RxManage().post("_EVENT_REFRESH_BALANCE", "");
            // Besides the local update, a refresh event is posted and the home fragment is told to
            // reload its data.
            BusinessHomeFragment.refreshData();
            start(WithdrawSuccessFragment.newInstance());
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (BusWithdrawFragmentBinding) binding;

        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable(AccountInfoBean.class.getSimpleName());
            // A missing argument or one of another type leaves accountInfo null.
            if (serializable != null && serializable instanceof AccountInfoBean) {
                accountInfo = (AccountInfoBean) serializable;
            }
        }

        this.binding.commonTitle.backButton.setOnClickListener(BackClickListener.create(this));
        this.binding.commonTitle.titleText.setText("申请提现");

        this.binding.commonTitle.sureText.setText("提现记录");
        this.binding.commonTitle.sureText.setVisibility(View.VISIBLE);
        this.binding.commonTitle.sureText.setOnClickListener(RecordClickListener.create(this));

        // 请求当前提现的余额
        mPresenter.loadBalance();

        // 请求提现金额
        mPresenter.loadWithdrawConfig();

        // 加载提现金额列表
        BaseGridLayoutManager manager = new BaseGridLayoutManager(mContext, 2);
        // Every cell takes one of the two spans, so options fill two per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        this.binding.withdrawList.setLayoutManager(manager);
        // The grid receives the presenter so that WithdrawVH can call selectModel when an option
        // is tapped.
        this.binding.withdrawList
                .setItemView(WithdrawVH.class)
                .setFooterView(null)
                .setPresenter(mPresenter);

        // 提现按钮
        this.binding.withdrawButton.setOnClickListener(SubmitClickListener.create(this));
    }
}
