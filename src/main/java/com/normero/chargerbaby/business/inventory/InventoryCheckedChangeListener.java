package com.normero.chargerbaby.business.inventory;

import android.widget.RadioGroup;

/**
 * Routes RadioGroup selection changes to InventoryFragment.onCheckedChanged, passing the fragment
 * it was created for, the group and the checked id.
 */
final class InventoryCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final InventoryFragment fragment;

    private InventoryCheckedChangeListener(InventoryFragment inventoryFragment) {
        this.fragment = inventoryFragment;
    }

    public static RadioGroup.OnCheckedChangeListener create(InventoryFragment inventoryFragment) {
        return new InventoryCheckedChangeListener(inventoryFragment);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        InventoryFragment.onCheckedChanged(this.fragment, radioGroup, i);
    }
}
