/*
 * Click listener that carries one DeviceOrderBean and, on each click, passes it with the presenter
 * and the clicked view to HomeMainPresenter.handleDeviceOrderClick.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

final class DeviceOrderClickListener implements View.OnClickListener {
    private final HomeMainPresenter controller;
    /**
     * The bean reference is kept, not copied, so the handler sees any later changes made to that
     * same object.
     */
    private final DeviceOrderBean device;

    private DeviceOrderClickListener(HomeMainPresenter controller, DeviceOrderBean device) {
        this.controller = controller;
        this.device = device;
    }

    public static View.OnClickListener create(HomeMainPresenter controller, DeviceOrderBean device) {
        return new DeviceOrderClickListener(controller, device);
    }

    @Override
    public void onClick(View v) {
        HomeMainPresenter.handleDeviceOrderClick(controller, device, v);
    }
}
