/*
 * Shows the recharge screen: a two-column grid of preset amounts, an optional custom amount field,
 * and a choice between Alipay and WeChat. initView wires the views, then asks the presenter for
 * the amount list and for whether custom input is allowed; the presenter answers through
 * showRechargeList and setCustomInputVisible. The chosen preset is tracked both in
 * selectedRecharge and in each model's isSelected flag, which RechargeVH draws. Tapping the
 * recharge button turns the custom text, or else the chosen preset's code, into a positive float
 * and has the presenter create an order; startPayment then hands the returned order id to
 * PayManager.
 */
package com.normero.chargerbaby.client.mine.balance.recharge;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.balance.OrderInfoBean;
import com.normero.chargerbaby.client.pay.utils.PayManager;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.h5.H5Activity;
import com.normero.chargerbaby.databinding.ActivityRechargeMoneyFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;

import java.util.List;

/**
 * 充值
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_recharge_money_fragment
)
public final class RechargeFragment extends BaseChargerBabyFragment<RechargePresenter, RechargeMoneyModule> implements RechargeMoneyContract.RechargeView {


    /**
     * Assigned in initView from the base class's inflated binding; showSelectedRecharge and
     * setCustomInputVisible check it for null before use.
     */
    ActivityRechargeMoneyFragmentBinding binding;

    /**
     * The preset chosen in the grid; its code is the fallback amount when the custom field is
     * empty. It is reset to the first item whenever showRechargeList runs with data.
     */
    RechargeModel selectedRecharge;

    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    /**
     * Uses whichever radio is checked; the click handlers in initView set both radios each time
     * and Alipay starts checked. The order id and the fixed "4" pass through to PayManager
     * unchanged.
     */
    @Override
    public void startPayment(OrderInfoBean bean) {
        //切换付款类型——使用PayManager
        if (binding.alipayRadio.isChecked()) {
            PayManager.create(_mActivity).pay(mContext,bean.getId(), "4", "alipay");
        } else if (binding.wechatRadio.isChecked()) {
            PayManager.create(_mActivity).pay(mContext,bean.getId(), "4", "wechat");
        }
    }

    @Override
    public void showSelectedRecharge(RechargeModel selectedRecharge) {

        // Clearing the field can fire the text watcher, which calls showRechargeList and moves the
        // selection back to the first item; clearing before the assignment below lets the chosen
        // item win.
        if(binding != null && binding.customAmountEdit != null)
        {
            binding.customAmountEdit.setText("");
        }

        this.selectedRecharge = selectedRecharge;
        //刷新ui
        if (selectedRecharge != null) {
            // Every flag is cleared before the chosen one is set, so only one tile shows as
            // selected; the redraw itself is done by RechargeVH's notifyDataSetChanged.
            if (rechargeList != null && !rechargeList.isEmpty()) {
                for (RechargeModel rechargeModel : rechargeList) {
                    rechargeModel.isSelected = false;
                }
            }
            selectedRecharge.isSelected = true;
        }
    }

    @Override
    public void showMessage(String msg) {
        if (getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * The last list passed to showRechargeList, kept even when empty so the text watcher can
     * restore the default selection.
     */
    private List<RechargeModel> rechargeList;

    @Override
    public void showRechargeList(List<RechargeModel> data) {
        rechargeList = data;

        // On null or empty data the message is shown and the grid keeps its previous contents,
        // because replaceData below is skipped.
        if(data == null || data.isEmpty())
        {
            showMessage("没有获取到充值金额的数据，请稍后重试!");
            return;
        }

        // Marks the first item without clearing the others; when this is reached from the text
        // watcher, the others were already cleared while text was present.
        selectedRecharge = data.get(0);
        selectedRecharge.isSelected = true;//默认选中第一个

        // Passes the same list instance the fragment keeps, so later flag changes on its models
        // show on the next redraw.
        binding.rechargeList.replaceData(rechargeList);
    }

    @Override
    public void setCustomInputVisible(boolean visible) {
        // Called by the presenter once the HAND_ENABLE setting arrives; GONE is also the initial
        // state set in initView.
        if(binding != null && binding.customAmountEdit != null)
        {
            binding.customAmountEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // Assigned first because the presenter loads started below answer through methods that use
        // this field.
        this.binding = (ActivityRechargeMoneyFragmentBinding) binding;
        this.binding.commonTitle.backButton.setOnClickListener(view ->
        {
            pop();
        });
        this.binding.commonTitle.titleText.setText("钱包充值");

        //充值协议:
        this.binding.protocolText.setOnClickListener(view -> {
            H5Activity.start(getActivity(), "充值协议", getString(R.string.setting_recharge_instructions_url_str));
        });

        //自定义金额输入框默认隐藏
        this.binding.customAmountEdit.setVisibility(View.GONE);

        //加载配置
        mPresenter.loadRechargeConfig();

        //加载自定义充值是否可用
        mPresenter.loadCustomRechargeEnable();

        //配置对应适配器:
        this.binding.rechargeList
                .setItemView(RechargeVH.class)//默认vh
                .setFooterView(null)//设置底部view
                .setPresenter(mPresenter);//设置表现层

        //设置布局管理器
        final BaseGridLayoutManager layoutManager = new BaseGridLayoutManager(mContext, 2);
        // Two columns with every item one span wide, so the presets sit two per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // 每个item所占的列
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        //添加布局管理器
        this.binding.rechargeList.setLayoutManager(layoutManager);

        //监听文本改变
        this.binding.customAmountEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //恢复默认选中
                if(TextUtils.isEmpty(s))
                {
                    // Empty text returns to the default of the first preset and refreshes the grid
                    // through replaceData.
                    showRechargeList(rechargeList);
                }else{
                    //列表中所有的都不要选中
                    if (rechargeList != null && !rechargeList.isEmpty()) {
                        // Any typed text overrides the presets, so no tile is shown as selected;
                        // selectedRecharge itself is left as it is, but the button handler reads
                        // the field first.
                        for (RechargeModel rechargeModel : rechargeList) {
                            rechargeModel.isSelected = false;
                        }
                    }
                    //刷新ui
                    if(RechargeFragment.this.binding != null && RechargeFragment.this.binding.rechargeList != null && RechargeFragment.this.binding.rechargeList.getAdapter() != null)
                    {
                        RechargeFragment.this.binding.rechargeList.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //创建充值订单:
        this.binding.rechargeButton.setOnClickListener(view ->
        {

            //找出输入的金额:
            String amount = this.binding.customAmountEdit.getText().toString();
            // The custom field wins when it is not empty; otherwise the preset's code is the
            // amount, e.g. code "50" with an empty field gives "50".
            if (TextUtils.isEmpty(amount) && selectedRecharge != null && !TextUtils.isEmpty(selectedRecharge.code)) {
                amount = selectedRecharge.code;
            }



            float moneyFloatReal = 0L;
            // Unparsable or empty text throws and leaves the value at zero, e.g. "abc" ends at 0
            // and is rejected below.
            try {
                moneyFloatReal = Float.valueOf(amount);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Zero and negative amounts stop here with a prompt instead of creating an order.
            if(moneyFloatReal <= 0.0f){
                showMessage("请选择充值金额");
                return;
            }

            // The float is sent as text, so an input of "50" reaches the presenter as "50.0".
            mPresenter.createOrder("recharge", moneyFloatReal + "");
        });

        //微信的点击
        this.binding.wechatRadio.setOnClickListener(view -> {
            // Each handler sets both radios, so exactly one payment method stays checked for
            // startPayment.
            this.binding.wechatRadio.setChecked(true);
            this.binding.alipayRadio.setChecked(false);
        });

        //支付宝的点击
        this.binding.alipayRadio.setOnClickListener(view -> {
            this.binding.wechatRadio.setChecked(false);
            this.binding.alipayRadio.setChecked(true);
        });

        //默认选中支付宝
        this.binding.alipayRadio.setChecked(true);

    }

}
