package com.normero.chargerbaby.business.inventory;

import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;

/**
 * Adapter bound to one fragment. Each list loading callback shows that fragment's wait
 * progress.
 */
final class InventoryLoadingListener implements IOnLoadingDataListener {
    private final InventoryFragment fragment;

    private InventoryLoadingListener(InventoryFragment inventoryFragment) {
        this.fragment = inventoryFragment;
    }

    public static IOnLoadingDataListener create(InventoryFragment inventoryFragment) {
        return new InventoryLoadingListener(inventoryFragment);
    }

    @Override
    public void onLoadingDataCallBack(int i) {
        this.fragment.showWaitProgress();
    }
}
