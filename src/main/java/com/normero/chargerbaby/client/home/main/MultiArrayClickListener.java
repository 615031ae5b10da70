/*
 * Click listener that carries a names array, three int arrays and a DeviceOrderBean. On each click
 * it hands them all, with the presenter and the clicked view, to
 * HomeMainPresenter.handleMultiArrayClick.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

final class MultiArrayClickListener implements View.OnClickListener {
    private final HomeMainPresenter controller;
    private final String[] names;
    private final int[] ids;
    private final DeviceOrderBean device;
    /**
     * None of the arrays is copied or checked for matching length here; any length rule is left to
     * the handler.
     */
    private final int[] flags;
    private final int[] limits;

    private MultiArrayClickListener(HomeMainPresenter controller, String[] names, int[] ids, DeviceOrderBean device, int[] flags, int[] limits) {
        this.controller = controller;
        this.names = names;
        this.ids = ids;
        this.device = device;
        this.flags = flags;
        this.limits = limits;
    }

    public static View.OnClickListener create(HomeMainPresenter controller, String[] names, int[] ids, DeviceOrderBean device, int[] flags, int[] limits) {
        return new MultiArrayClickListener(controller, names, ids, device, flags, limits);
    }

    @Override
    public void onClick(View v) {
        // Every click passes the same array objects.
        HomeMainPresenter.handleMultiArrayClick(controller, names, ids, device, flags, limits, v);
    }
}
