package com.normero.chargerbaby.business.inventory;

import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;

/**
 * Bound to one fragment. Empty-data callbacks from the list view hide that fragment's wait
 * progress.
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
        this.fragment.hideWaitProgress();
    }
}
