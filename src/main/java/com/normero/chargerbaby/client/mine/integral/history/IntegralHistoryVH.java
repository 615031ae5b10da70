/*
 * Row holder for the history list: every row uses R.layout.integral_history_item, and binding
 * fills the name, the time and a signed credit value, with empty text or "0" when data is missing.
 */
package com.normero.chargerbaby.client.mine.integral.history;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.databinding.IntegralHistoryItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

public class IntegralHistoryVH extends BaseViewHolder<IntegralHistoryListBean> {
    public IntegralHistoryVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(IntegralHistoryListBean Integral) {
        return R.layout.integral_history_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, IntegralHistoryListBean data) {
        // When binding is null the row is left untouched.
        if (binding != null) {
            IntegralHistoryItemBinding b = (IntegralHistoryItemBinding) binding;
            b.nameTV.setText(data == null ? "" : Strings.nullToEmpty(data.type_desc));
            b.timeTV.setText(data == null ? "" : Strings.nullToEmpty(data.create_date));
            // "0" stays when data or credit_value is null; a positive value gets a leading plus,
            // so 5 shows as "+5", while 0 and -3 show unchanged.
            String value = "0";
            if (data != null && data.credit_value != null) {
                if(data.credit_value.doubleValue() > 0){
                    value = "+" + data.credit_value;
                }else{
                    value = String.valueOf(data.credit_value);
                }
            }
            b.valueTV.setText(value);
        }
    }
}
