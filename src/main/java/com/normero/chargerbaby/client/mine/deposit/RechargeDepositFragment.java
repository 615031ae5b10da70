/*
 * Deposit recharge form: the user picks Alipay or WeChat and taps recharge, and the presenter
 * creates a deposit order. onOrderCreated then passes the returned order id and the chosen channel
 * to PayManager. initView must run first, since it stores the binding, wires the clicks, checks
 * Alipay and registers on the EventBus. onDestroy unregisters, and a RechargeStatusEvent with
 * command 0 finishes the host activity.
 */
package com.normero.chargerbaby.client.mine.deposit;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.balance.OrderInfoBean;
import com.normero.chargerbaby.client.pay.utils.PayManager;
import com.normero.chargerbaby.client.pay.utils.RechargeStatusEvent;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.databinding.ActivityRechargeDepositFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

@ActivityFragmentInject(contentViewId = R.layout.activity_recharge_deposit_fragment)
public final class RechargeDepositFragment extends BaseChargerBabyFragment<RechargeDepositPresenter, RechargeDepositModule> implements RechargeDepositContract.RechargeDepositView {

    public static RechargeDepositFragment newInstance() {
        return new RechargeDepositFragment();
    }

    ActivityRechargeDepositFragmentBinding binding;

    @Override
    public void onOrderCreated(OrderInfoBean orderInfoBean) {
        // The channel string follows the checked radio, and "3" goes to PayManager unchanged.
        if(binding.alipayRadio.isChecked()) {
            PayManager.create(getActivity()).pay(getActivity(), orderInfoBean.getId(), "3", "alipay");
        } else if(binding.wechatRadio.isChecked()) {
            PayManager.create(getActivity()).pay(getActivity(), orderInfoBean.getId(), "3", "wechat");
        }
    }

    @Override
    public void showError(String error) {
        // getView is null once the view is destroyed, and Snackbar needs a view to anchor to, so
        // late errors are dropped.
        if (getView() != null) {
            Snackbar.make(getView(), error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initPresenter() {
        // The presenter keeps these so its callbacks can reach onOrderCreated and showError.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        EventBus.getInstance().register(this);
        // The base class passes a generic binding for the layout named in the annotation, so it is
        // cast to the concrete type here.
        this.binding = (ActivityRechargeDepositFragmentBinding) binding;

        this.binding.commonTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });

        this.binding.commonTitle.titleText.setText("押金充值");

        this.binding.rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickFilter.isFastClick()) {
                    // Type "deposit" and money_real "99" are fixed here; no view supplies the
                    // amount.
                    mPresenter.createOrder("deposit", "99");
                }
            }
        });

        this.binding.wechatRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each radio checks itself and clears the other, which keeps exactly one channel
                // selected.
                RechargeDepositFragment.this.binding.wechatRadio.setChecked(true);
                RechargeDepositFragment.this.binding.alipayRadio.setChecked(false);
            }
        });

        this.binding.alipayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeDepositFragment.this.binding.wechatRadio.setChecked(false);
                RechargeDepositFragment.this.binding.alipayRadio.setChecked(true);
            }
        });

        // Alipay is the default, so recharging without making a choice pays via alipay.
        this.binding.alipayRadio.setChecked(true);
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventBus(BaseEventModel baseEventModel) {
        // Other event types and other commands are ignored; finishing _mActivity closes the whole
        // screen, not just this fragment.
        if(baseEventModel != null && baseEventModel instanceof RechargeStatusEvent && baseEventModel.getCommond() == 0) {
            _mActivity.finish();
        }
    }
}
