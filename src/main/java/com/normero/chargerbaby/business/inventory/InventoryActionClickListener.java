package com.normero.chargerbaby.business.inventory;

import android.view.View;

/**
 * Separate from InventoryViewClickListener: clicks here go to InventoryFragment.onActionClick,
 * with the same one-fragment binding.
 */
final class InventoryActionClickListener implements View.OnClickListener {
    private final InventoryFragment fragment;

    private InventoryActionClickListener(InventoryFragment inventoryFragment) {
        this.fragment = inventoryFragment;
    }

    public static View.OnClickListener create(InventoryFragment inventoryFragment) {
        return new InventoryActionClickListener(inventoryFragment);
    }

    @Override
    public void onClick(View view) {
        InventoryFragment.onActionClick(this.fragment, view);
    }
}
