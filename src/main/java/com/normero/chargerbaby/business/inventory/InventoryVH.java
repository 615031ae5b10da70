package com.normero.chargerbaby.business.inventory;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.databinding.BusInventoryListItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

/**
 * Binds one InventoryLogModel row to the stock log list item layout, which InventoryFragment sets
 * as the list's item view.
 */
public class InventoryVH extends BaseViewHolder<InventoryLogModel> {

    public InventoryVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(InventoryLogModel model) {
        return R.layout.bus_inventory_list_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, final int position, final InventoryLogModel item) {
        // A null binding is skipped. A null item blanks all four texts. Strings.nullToEmpty turns
        // null fields into empty text. The type and count columns show the derived getTypeStr and
        // getBatteryNum values, for example "调出" and "-3", not the raw codes.
        if(binding!=null){
            BusInventoryListItemBinding iBinding = (BusInventoryListItemBinding)binding;

            iBinding.objectNameText.setText(item==null?"":Strings.nullToEmpty(item.battery_name));
            iBinding.typeText.setText(item==null?"":Strings.nullToEmpty(item.getTypeStr()));
            iBinding.dateTimeText.setText(item==null?"":Strings.nullToEmpty(item.stock_time));
            iBinding.moneyText.setText(item==null?"":Strings.nullToEmpty(item.getBatteryNum()));
        }
    }
}
