/*
 * Draws one preset amount tile and reports taps back to the presenter. The tile shows the label
 * plus 元, e.g. label "100" becomes "100元", and its selected state mirrors isSelected.
 */
package com.normero.chargerbaby.client.mine.balance.recharge;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.databinding.RechageMoneyItemBinding;
import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class RechargeVH extends BaseViewHolder<RechargeModel> {

    public RechargeVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(RechargeModel rechargeModel) {
        return R.layout.rechage_money_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, RechargeModel rechargeModel) {
        RechageMoneyItemBinding itemBinding = (RechageMoneyItemBinding) binding;
        // A null model or an empty label hides the tile text rather than showing a bare 元.
        if (rechargeModel != null && !TextUtils.isEmpty(rechargeModel.label)) {
            itemBinding.rechargeMoney.setVisibility(View.VISIBLE);
            itemBinding.rechargeMoney.setText(rechargeModel.label + "元");
        } else {
            itemBinding.rechargeMoney.setVisibility(View.GONE);
        }
        itemBinding.rechargeMoney.setSelected(rechargeModel != null && rechargeModel.isSelected);// 设置选中状态
        itemBinding.rechargeMoney.setOnClickListener(view ->
        {
            BasePresenter presenter = getPresenter();
            // Only a RechargePresenter has onRechargeSelected; with any other presenter the tap
            // just redraws. The whole adapter is then redrawn so the previously selected tile also
            // clears.
            if (presenter != null && presenter instanceof RechargePresenter) {
                ((RechargePresenter) presenter).onRechargeSelected(rechargeModel);
            }

            //刷新所有ui
            getCoreAdapter().notifyDataSetChanged();
        });

    }

}
