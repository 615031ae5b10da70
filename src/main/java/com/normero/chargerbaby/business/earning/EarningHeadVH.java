/*
 * View holder for the earnings header row. Every object maps to the bus_earning_head_item layout,
 * and binding casts the row to that generated binding class without setting any of its fields.
 */
package com.normero.chargerbaby.business.earning;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.databinding.BusEarningHeadItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class EarningHeadVH extends BaseViewHolder<EarningHeadModel> {
    public EarningHeadVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(EarningHeadModel object) {
        // The layout id is returned as the view type, so all header rows share one type whatever
        // the object.
        return R.layout.bus_earning_head_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, EarningHeadModel object) {
        BusEarningHeadItemBinding busEarningHeadItemBinding = (BusEarningHeadItemBinding) binding;

    }
}
