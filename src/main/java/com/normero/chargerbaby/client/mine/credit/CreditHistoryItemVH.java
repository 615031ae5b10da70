/*
 * Binds one credit history record into credit_history_item_layout, showing its type description,
 * creation date and credit value.
 */
package com.normero.chargerbaby.client.mine.credit;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.databinding.CreditHistoryItemLayoutBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class CreditHistoryItemVH extends BaseViewHolder<CreditHistoryBean> {

    public CreditHistoryItemVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(CreditHistoryBean item) {
        // Every item returns the same layout, so the list has a single view type.
        return R.layout.credit_history_item_layout;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, CreditHistoryBean item) {
        CreditHistoryItemLayoutBinding itemBinding = (CreditHistoryItemLayoutBinding) binding;
        itemBinding.creditNameTV.setText(item.typeDesc);
        itemBinding.creditDateTV.setText(item.create_date);
        // Appending "" makes a null credit show as the text "null" instead of passing null to
        // setText.
        itemBinding.creditValueTV.setText(item.credit+"");
    }
}
