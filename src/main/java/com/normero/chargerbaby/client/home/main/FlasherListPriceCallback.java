/*
 * FlasherListCallback that, when a FlasherBean is chosen, hands it to
 * HomeMainPresenter.onFlasherPriceSelected. The presenter, a price info and a names array, all
 * fixed at creation, go with it.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.flasher_list.FlasherListCallback;
import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.chargerbaby.client.home.model.OrderPirceInfo;

final class FlasherListPriceCallback implements FlasherListCallback {
    private final HomeMainPresenter controller;
    private final OrderPirceInfo priceInfo;
    /**
     * The array is stored by reference, not copied, so writes made to it elsewhere before a choice
     * are seen by the handler.
     */
    private final String[] names;

    private FlasherListPriceCallback(HomeMainPresenter controller, OrderPirceInfo priceInfo, String[] names) {
        this.controller = controller;
        this.priceInfo = priceInfo;
        this.names = names;
    }

    public static FlasherListCallback create(HomeMainPresenter controller, OrderPirceInfo priceInfo, String[] names) {
        return new FlasherListPriceCallback(controller, priceInfo, names);
    }

    @Override
    public void onFlasherChosen(FlasherBean flasherBean) {
        HomeMainPresenter.onFlasherPriceSelected(controller, priceInfo, names, flasherBean);
    }
}
