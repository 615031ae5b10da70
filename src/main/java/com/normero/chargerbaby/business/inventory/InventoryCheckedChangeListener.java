package com.normero.chargerbaby.business.inventory;

import android.widget.RadioGroup;

import com.normero.chargerbaby.client.R;

/**
 * Routes RadioGroup selection changes to the fragment it was created for: the checked id picks
 * the log filter ("" all, "1" charger, "2" cable) and the list is fetched again.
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
        this.fragment.binding.recyclerView.setParam(this.fragment.buildParams(i == R.id.m02RB ? "1" : i == R.id.m03RB ? "2" : "")).reFetch();
    }
}
