/*
 * Row holder for the history list that fills one item layout from an IntegralExchageHistoryBean.
 * onBindViewHolder takes the image, name and market price from the first entry of order_item_list.
 * It lets initPrice work out the cash still due after points, shows the creation date, and hands
 * both action buttons to OrderStatusButtons. A null bean gives blank fields and hidden buttons,
 * and the row click is still attached.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.integral.exchange.detail.IntegralExchangeDetailActivity;
import com.normero.chargerbaby.client.mine.integral.exchange.status.OrderStatusButtons;
import com.normero.chargerbaby.common.utils.FormatUtils;
import com.normero.chargerbaby.databinding.IntegralExchageHistoryListItemBinding;
import com.normero.lib.thirdutils.glide.GlideProxy;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

public class IntegralExchageHistoryVH extends BaseViewHolder<IntegralExchageHistoryBean> {

    public IntegralExchageHistoryVH(Context mContext) {
        super(mContext);
    }

    /**
     * The amount due is the market price minus the points, with one point counted as one unit of
     * price. For example, 30 points against a market price of 50 give a due of 20.0, and 30 is
     * shown as consumed. 80 points against 49.5 give a due of "0", and the consumed count is shown
     * as ceil(49.5)=50. With missing data both sides fall back to "0", so the due is 0 and the
     * label is empty.
     */
    @SuppressLint({"SetTextI18n", "WrongConstant"})
    private void initPrice(IntegralExchageHistoryListItemBinding binding, IntegralExchageHistoryBean data) {
        // Double.valueOf throws NumberFormatException on a non-numeric string. The catch only
        // prints it, so the three price views keep their previous text.
        try {

            //积分
            double integral = Double.valueOf(data != null && !TextUtils.isEmpty(data.exchange_point) ? data.exchange_point : "0");
            //市场价
            double market = Double.valueOf(data != null && data.order_item_list != null && !data.order_item_list.isEmpty() && data.order_item_list.get(0).good != null
                    && data.order_item_list.get(0).good.product != null ? FormatUtils.formatDecimal(data.order_item_list.get(0).good.product.market_price) : "0");
            String post;
            //如果积分不小于市场价，需付金额为0，消耗的积分按市场价向上取整
            if (integral >= market) {
                post = "0";
                //向上取整
                integral = Math.ceil(market);
            } else {
                //用市场价减去抵消的积分金额
                post = String.valueOf(market - integral);
            }
            binding.postValueTV.setText(FormatUtils.formatDecimalString(post));
            // A zero consumption, such as when there are no points and no market price, clears the
            // label instead of showing a zero count.
            if (integral > 0) {
                binding.integralUseTV.setText("(已消耗" + FormatUtils.formatInteger(integral) + "信用额)");
            } else {
                binding.integralUseTV.setText("");
            }
            //实际金额
            binding.realPriceTV.setText("￥" + FormatUtils.formatDecimalString(post));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getViewType(IntegralExchageHistoryBean data) {
        return R.layout.integral_exchage_history_list_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, IntegralExchageHistoryBean data) {
        if (binding != null) {
            IntegralExchageHistoryListItemBinding exchangeHistoryListItemBinding = (IntegralExchageHistoryListItemBinding) binding;
            GlideProxy.getInstance().loadNetImage(mContext, data != null && data.order_item_list != null && !data.order_item_list.isEmpty() ? data.order_item_list.get(0).thumbnail : "", R.drawable.img_null, R.drawable.img_null, exchangeHistoryListItemBinding.iconIV);
            exchangeHistoryListItemBinding.nameTV.setText(data != null && data.order_item_list != null && !data.order_item_list.isEmpty() && data.order_item_list.get(0) != null && !TextUtils.isEmpty(data.order_item_list.get(0).name) ? data.order_item_list.get(0).name.trim() : "");
            //市场价
            exchangeHistoryListItemBinding.priceTV.setText("￥" + (data != null && data.order_item_list != null && !data.order_item_list.isEmpty() && data.order_item_list.get(0).good != null
                    && data.order_item_list.get(0).good.product != null ? FormatUtils.formatDecimal(data.order_item_list.get(0).good.product.market_price) : "0"));
            // Shows the market price struck through; the amount actually due is written by
            // initPrice.
            exchangeHistoryListItemBinding.priceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //计算兑换部分
            initPrice(exchangeHistoryListItemBinding, data);
            exchangeHistoryListItemBinding.timeTV.setText(data == null ? "" : Strings.nullToEmpty(data.create_date));
            if (data != null) {
                exchangeHistoryListItemBinding.onButton.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                exchangeHistoryListItemBinding.onButton.setBackgroundResource(R.drawable.btn_bg_05);
                exchangeHistoryListItemBinding.offButton.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                exchangeHistoryListItemBinding.offButton.setBackgroundResource(R.drawable.btn_bg_06);
                // bindActions gets both buttons, the bean and the list's presenter cast to
                // ExchangeHistoryPresenter, which the fragment supplied through setPresenter.
                OrderStatusButtons.bindActions(exchangeHistoryListItemBinding.onButton,exchangeHistoryListItemBinding.offButton,true,data,(ExchangeHistoryPresenter) getPresenter());
            } else {
                // With no bean there is no order to act on, so both buttons are hidden.
                exchangeHistoryListItemBinding.onButton.setVisibility(View.GONE);
                exchangeHistoryListItemBinding.offButton.setVisibility(View.GONE);
            }
            exchangeHistoryListItemBinding.getRoot().setOnClickListener(BeanClickListener.create(data));
        }
    }

    /**
     * Opens a bean's detail screen from its view's context; a null bean passes an empty order id
     * to IntegralExchangeDetailActivity.start.
     */
    static void openDetail(IntegralExchageHistoryBean data, View view) {
        String orderId = data == null ? "" : data.id;
        IntegralExchangeDetailActivity.start(view.getContext(), orderId);
    }
}
