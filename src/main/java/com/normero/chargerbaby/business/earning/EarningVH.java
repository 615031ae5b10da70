/*
 * Binds one EarningModel payment-log row into the bus_earning_list_item layout, showing the
 * amount, remark and creation date as text. A null binding is skipped, and a null row or field
 * shows as an empty string, so rows with missing data still render. create_by is not displayed.
 */
package com.normero.chargerbaby.business.earning;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.databinding.BusEarningListItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

public class EarningVH extends BaseViewHolder<EarningModel> {

    public EarningVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(EarningModel object) {
        return R.layout.bus_earning_list_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, EarningModel object) {
        if (binding != null) {
            BusEarningListItemBinding busEarningListItemBinding = (BusEarningListItemBinding) binding;

            // Strings.nullToEmpty turns a null field into "", so setText never receives null.
            busEarningListItemBinding.objectNumTextView.setText(object == null ? "" : Strings.nullToEmpty(object.money));
            busEarningListItemBinding.objectLogTextView.setText(object == null ? "" : Strings.nullToEmpty(object.remark));
            busEarningListItemBinding.borrowTimeTextView.setText(object == null ? "" : Strings.nullToEmpty(object.create_date));
        }
    }
}
