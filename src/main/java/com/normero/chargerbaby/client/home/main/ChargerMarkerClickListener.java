/*
 * Click listener that ties a BikeVH holder to one ChargerInfo and, on each click, hands both with
 * the clicked view to the static BikeVH.onSelectClick.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.common.map.model.ChargerInfo;

final class ChargerMarkerClickListener implements View.OnClickListener {
    private final BikeVH holder;
    /**
     * Captured per listener, so each item's listener reports its own charger.
     */
    private final ChargerInfo charger;

    private ChargerMarkerClickListener(BikeVH holder, ChargerInfo charger) {
        this.holder = holder;
        this.charger = charger;
    }

    public static View.OnClickListener create(BikeVH holder, ChargerInfo charger) {
        return new ChargerMarkerClickListener(holder, charger);
    }

    @Override
    public void onClick(View v) {
        BikeVH.onSelectClick(holder, charger, v);
    }
}
