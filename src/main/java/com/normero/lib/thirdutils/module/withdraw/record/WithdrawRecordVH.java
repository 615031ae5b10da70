/*
 * Binds one withdrawal record into a row: withdraw time, amount with a currency sign, receive time
 * and a status label. The status string alone picks the label and all four text colours.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

/**
 * One record row. A completed request is greyed out; anything else counts as still in progress.
 * Every branch sets all colours, because a recycled row keeps the previous item's.
 */
public class WithdrawRecordVH extends BaseViewHolder<WithdrawRecordBean> {

    public WithdrawRecordVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(WithdrawRecordBean item) {
        return R.layout.lib_third_withdraw_record_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding viewDataBinding, int position, WithdrawRecordBean item) {
        LibThirdWithdrawRecordItemBinding binding = (LibThirdWithdrawRecordItemBinding) viewDataBinding;
        binding.mDateTV.setText(item.withdraw_time);
        binding.mMoneyTV.setText("\u00A5" + item.money);
        binding.mEndDateTV.setText(item.receive_time);
        // This is an exact, case-sensitive match. "process", null or any other value takes the
        // in-progress branch, so "Complete" shows 提现中.
        boolean complete = "complete".equals(item.status);
        int textColor = complete ? Color.parseColor("#a6a6a6") : Color.BLACK;
        binding.mStatusTV.setText(complete ? "已支付" : "提现中");
        // The status text has its own colour pair, separate from the grey or black used for the
        // other three texts.
        binding.mStatusTV.setTextColor(Color.parseColor(complete ? "#324250" : "#f75e46"));
        binding.mDateTV.setTextColor(textColor);
        binding.mMoneyTV.setTextColor(textColor);
        binding.mEndDateTV.setTextColor(textColor);
    }
}
