/*
 * View holder for one amount option in the withdraw grid. It shows the label with a fixed suffix,
 * reflects isSelected in the view's selected state, and on a tap asks the presenter to select the
 * option, then redraws every item so the earlier highlight clears.
 */
package com.normero.chargerbaby.business.withdraw.main;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.databinding.BusWithdrawMoneyItemBinding;
import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class WithdrawVH extends BaseViewHolder<WithdrawModel> {

    public WithdrawVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(WithdrawModel lockInfo) {
        return R.layout.bus_withdraw_money_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, WithdrawModel datas) {
        BusWithdrawMoneyItemBinding itemBinding = (BusWithdrawMoneyItemBinding) binding;
        // Options without a label are hidden but still bound, so they keep a click listener.
        if (datas != null && !TextUtils.isEmpty(datas.label)) {
            itemBinding.itemTV.setVisibility(View.VISIBLE);
            itemBinding.itemTV.setText(datas.label + "元");
        } else {
            itemBinding.itemTV.setVisibility(View.GONE);
        }
        itemBinding.itemTV.setSelected(datas != null && datas.isSelected);
        itemBinding.itemTV.setOnClickListener(WithdrawItemClickListener.create(this, datas));
    }

    /**
     * 处理 onClick 逻辑
     * @param holder
     * @param lockInfo
     * @param view
     */
    static void handleItemClick(WithdrawVH holder, WithdrawModel lockInfo, View view) {
        BasePresenter presenter = holder.getPresenter();
        // Selection only happens when the grid was given a WithdrawPresenter; the full refresh
        // runs either way, since showSelected changes flags on several items.
        if (presenter != null && presenter instanceof WithdrawPresenter) {
            ((WithdrawPresenter)presenter).selectModel(lockInfo);
        }
        holder.getCoreAdapter().notifyDataSetChanged();
    }
}
