package com.normero.chargerbaby.client.mine.balance;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.databinding.CreditHistoryItemLayoutBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

/**
 * Binds one BalanceDetailBean into a credit_history_item_layout row, showing the remark as the
 * name, the creation date, and the amount with a sign.
 */
public class BalanceDetailVH extends BaseViewHolder<BalanceDetailBean>{

    public BalanceDetailVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(BalanceDetailBean item) {
        return R.layout.credit_history_item_layout;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding databinding, int position, BalanceDetailBean item) {
        CreditHistoryItemLayoutBinding vb = (CreditHistoryItemLayoutBinding) databinding;

        vb.creditNameTV.setText(item.getRemark());
        vb.creditDateTV.setText(item.getCreate_date());
        // Only a payment_type of exactly "cost" is shown as a debit, and null, empty or any other
        // type gets a plus sign. With money "5.00", type "cost" reads "-5.00" and type "recharge"
        // reads "+5.00".
        if(item!=null&&!TextUtils.isEmpty(item.getPayment_type())&&item.getPayment_type().equals("cost")){
            vb.creditValueTV.setText("-" + item.getMoney());
        }else{
            vb.creditValueTV.setText("+" + item.getMoney());
        }

    }
}
