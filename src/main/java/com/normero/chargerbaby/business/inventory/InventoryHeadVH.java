package com.normero.chargerbaby.business.inventory;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.databinding.BusInventoryHeadItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

/**
 * View holder for the inventory header layout. Its layout id doubles as the view type.
 */
public class InventoryHeadVH extends BaseViewHolder<InventoryHeadModel> {

    public InventoryHeadVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(InventoryHeadModel model) {
        return R.layout.bus_inventory_head_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, InventoryHeadModel item) {
        // Only casts the binding. The header counts on screen are set by
        // InventoryFragment.showInventory through the fragment's own headItem binding.
        BusInventoryHeadItemBinding headItemBinding = (BusInventoryHeadItemBinding)binding;
    }
}
