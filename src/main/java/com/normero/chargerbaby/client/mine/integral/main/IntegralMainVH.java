/*
 * Binds one goods row: image, name, struck-through market price, the cash part and the usable
 * credit, both computed in IntegralMainListBean.getPageAt. The exchange button opens the exchange
 * screen and a tap anywhere on the row opens the detail screen. Each goes through a small static
 * listener that holds the bean it was created with. Every field tolerates a null bean by showing
 * empty or zero values.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.integral.detail.IntegralDetailActivity;
import com.normero.chargerbaby.client.mine.integral.exchange.main.IntegralExchageMainActivity;
import com.normero.chargerbaby.common.utils.FormatUtils;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.chargerbaby.databinding.IntegralMainListItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

public class IntegralMainVH extends BaseViewHolder<IntegralMainListBean> {

    public IntegralMainVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(IntegralMainListBean currentBean) {
        // Every item uses the same layout, so the list has a single view type.
        return R.layout.integral_main_list_item;
    }

    //一级点击事件
    private static class GoodFirstClickListener implements View.OnClickListener {

        /**
         * Captured at bind time; each rebind installs a new listener, so a recycled row opens its
         * current item rather than an earlier one.
         */
        private IntegralMainListBean bean;

        public GoodFirstClickListener(IntegralMainListBean bean){
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            startExchange(bean, v);
        }
    }

    //点击该方法用来创建兑换图标的点击事件
    public static GoodFirstClickListener create(IntegralMainListBean bean){
        return new GoodFirstClickListener(bean);
    }

    static void startExchange(IntegralMainListBean bean, View v){
        // The bean is handed to the exchange screen as is, and may be null if the row was bound
        // without one.
        IntegralExchageMainActivity.start(v.getContext(), bean);
    }



    //二级点击事件
    private static class GoodSecondClickListener implements View.OnClickListener{

        private IntegralMainListBean bean;
        public GoodSecondClickListener(IntegralMainListBean bean){
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            startDetail(bean, v);
        }
    }

    public static GoodSecondClickListener create2(IntegralMainListBean bean){
        return new GoodSecondClickListener(bean);
    }

    static void startDetail(IntegralMainListBean bean, View v){
        // Opens the detail screen for the bean held by the row listener.
        IntegralDetailActivity.start(v.getContext(), bean);
    }


    @Override
    public void onBindViewHolder(ViewDataBinding viewBinding, int position, IntegralMainListBean currentBean) {
        if(viewBinding != null){
            IntegralMainListItemBinding mBinding = (IntegralMainListItemBinding) viewBinding;
            // A null bean passes an empty url, with the same drawable given for both image
            // arguments.
            ImageLoader.getInstance().loadUrl(mContext, currentBean != null ? currentBean.image : "", R.drawable.img_null, R.drawable.img_null, mBinding.iconIV);
            mBinding.nameTV.setText(currentBean != null ? Strings.nullToEmpty(currentBean.name) : "");

            double marketPrice = 0.0;

            if(currentBean != null && currentBean.product != null && currentBean.product.market_price != null){
                marketPrice = currentBean.product.market_price;
            }
            // The double is concatenated directly, so 25 shows as "￥25.0".
            mBinding.priceTV.setText("￥" +marketPrice);
            mBinding.priceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // Shows the cash part left after credit is applied; it is 0 when credit covers the
            // whole price.
            mBinding.postValueTV.setText(currentBean != null && currentBean.price != null ? FormatUtils.formatDecimal(currentBean.price): "0.0");

            // Shows the credit hint only when some credit applies, formatted as an integer;
            // otherwise the text is cleared so a recycled row keeps no stale hint.
            if(currentBean != null && (currentBean.integralValue != null && currentBean.integralValue > 0.0)){
                mBinding.integralUseTV.setText("(可消耗"+FormatUtils.formatInteger(currentBean.integralValue)+"信用额)");
            }
            else{
                mBinding.integralUseTV.setText("");
            }


            //一级点击事件
            mBinding.exchangeBtn.setOnClickListener(IntegralMainVH.create(currentBean));
            //二级点击事件
            mBinding.getRoot().setOnClickListener(IntegralMainVH.create2(currentBean));
        }
    }
}
