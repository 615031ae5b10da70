package com.normero.chargerbaby.business.inventory;

import android.view.View;

/**
 * Separate from InventoryViewClickListener: clicks here toggle the fragment's allocate type panel,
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
        this.fragment.binding.typeLayout.setVisibility(this.fragment.binding.typeLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
