package com.normero.chargerbaby.business.inventory;

import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;

/**
 * Bound to one fragment. Empty-data callbacks from the list view go to
 * InventoryFragment.onEmptyData together with that fragment.
 */
final class InventoryEmptyDataListener implements IOnEmptyDataListener {
    private final InventoryFragment fragment;

    private InventoryEmptyDataListener(InventoryFragment inventoryFragment) {
        this.fragment = inventoryFragment;
    }

    public static IOnEmptyDataListener create(InventoryFragment inventoryFragment) {
        return new InventoryEmptyDataListener(inventoryFragment);
    }

    @Override
    public void onEmptyDataCallBack(int i) {
        InventoryFragment.onEmptyData(this.fragment, i);
    }
}
