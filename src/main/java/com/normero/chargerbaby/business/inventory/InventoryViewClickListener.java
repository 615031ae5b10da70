package com.normero.chargerbaby.business.inventory;

import android.view.View;

/**
 * Click adapter bound to one fragment. Each click closes the fragment's allocate type panel.
 */
final class InventoryViewClickListener implements View.OnClickListener {
    private final InventoryFragment fragment;

    private InventoryViewClickListener(InventoryFragment inventoryFragment) {
        this.fragment = inventoryFragment;
    }

    public static View.OnClickListener create(InventoryFragment inventoryFragment) {
        return new InventoryViewClickListener(inventoryFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.binding.typeLayout.setVisibility(View.GONE);
    }
}
