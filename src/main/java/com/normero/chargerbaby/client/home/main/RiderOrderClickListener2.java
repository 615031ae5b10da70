/*
 * Click listener that carries one RiderOrderInfo and, on each click, passes it with the presenter
 * and the clicked view to HomeMainPresenter.handleRiderOrderClick.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.home.model.RiderOrderInfo;

final class RiderOrderClickListener2 implements View.OnClickListener {
    private final HomeMainPresenter controller;
    /**
     * Captured per listener, so each click acts on the order the listener was built for.
     */
    private final RiderOrderInfo order;

    private RiderOrderClickListener2(HomeMainPresenter controller, RiderOrderInfo order) {
        this.controller = controller;
        this.order = order;
    }

    public static View.OnClickListener create(HomeMainPresenter controller, RiderOrderInfo order) {
        return new RiderOrderClickListener2(controller, order);
    }

    @Override
    public void onClick(View v) {
        HomeMainPresenter.handleRiderOrderClick(controller, order, v);
    }
}
