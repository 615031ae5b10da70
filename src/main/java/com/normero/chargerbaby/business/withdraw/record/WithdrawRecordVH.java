/*
 * Binds one WithdrawRecordBean into a withdraw_record_item row: it copies the withdraw time,
 * amount and receive time, then picks a status label and a color scheme from the status string.
 * Only "complete" gets the paid label with grey text and a dark status; null, empty, "process" or
 * any other value fall back to the in-progress label with black text and a red status.
 */
package com.normero.chargerbaby.business.withdraw.record;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.databinding.WithdrawRecordItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class WithdrawRecordVH extends BaseViewHolder<WithdrawRecordBean> {

    /**
     * Holds the binding of the row bound most recently; every bind reassigns it.
     */
    WithdrawRecordItemBinding withdrawRecordItemBinding;

    public WithdrawRecordVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(WithdrawRecordBean item) {

        // Every item uses the same layout, so the view type is that layout id and never varies
        // with the item.
        return R.layout.withdraw_record_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding itemViewDataBinding, int position, WithdrawRecordBean item) {
        withdrawRecordItemBinding = (WithdrawRecordItemBinding) itemViewDataBinding;
        withdrawRecordItemBinding.dateTextView.setText(item.withdraw_time);
        // Prefixes the amount with the yuan sign, so a money of "12.50" shows as "¥12.50".
        withdrawRecordItemBinding.moneyTextView.setText("\u00A5" +item.money);
        withdrawRecordItemBinding.endDateTextView.setText(item.receive_time);
        // Each branch sets the label and all four text colors, because a recycled row keeps
        // whatever the previous item left on it.
        if(item.status==null||TextUtils.isEmpty(item.status)){
            withdrawRecordItemBinding.statusTextView.setText("提现中");
            withdrawRecordItemBinding.dateTextView.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            withdrawRecordItemBinding.moneyTextView.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            withdrawRecordItemBinding.endDateTextView.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            withdrawRecordItemBinding.statusTextView.setTextColor(Color.parseColor("#f75e46"));
        }else{
            if(item.status.equals("process")){
                withdrawRecordItemBinding.statusTextView.setText("提现中");
                withdrawRecordItemBinding.dateTextView.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                withdrawRecordItemBinding.moneyTextView.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                withdrawRecordItemBinding.endDateTextView.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                withdrawRecordItemBinding.statusTextView.setTextColor(Color.parseColor("#f75e46"));
            }else if(item.status.equals("complete")){
                withdrawRecordItemBinding.statusTextView.setText("已支付");
                withdrawRecordItemBinding.dateTextView.setTextColor(Color.parseColor("#a6a6a6"));
                withdrawRecordItemBinding.moneyTextView.setTextColor(Color.parseColor("#a6a6a6"));
                withdrawRecordItemBinding.endDateTextView.setTextColor(Color.parseColor("#a6a6a6"));
                withdrawRecordItemBinding.statusTextView.setTextColor(Color.parseColor("#324250"));
            }else{
                withdrawRecordItemBinding.statusTextView.setText("提现中");
                withdrawRecordItemBinding.dateTextView.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                withdrawRecordItemBinding.moneyTextView.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                withdrawRecordItemBinding.endDateTextView.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                withdrawRecordItemBinding.statusTextView.setTextColor(Color.parseColor("#f75e46"));
            }
        }
    }
}
