/*
 * FlasherListCallback that, on each chosen FlasherBean, passes the bean to
 * HomeMainPresenter.onFlasherSelected. The presenter, price info, names, counts and a Runnable,
 * all fixed at creation, go with it.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.flasher_list.FlasherListCallback;
import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.chargerbaby.client.home.model.OrderPirceInfo;

final class FlasherListSelectCallback implements FlasherListCallback {
    private final HomeMainPresenter controller;
    private final OrderPirceInfo priceInfo;
    private final String[] names;
    /**
     * Both arrays are kept by reference, not copied, so the handler and the code that built this
     * callback share the same storage.
     */
    private final int[] counts;
    /**
     * Handed to the handler, not run here; whether and when it runs is up to onFlasherSelected.
     */
    private final Runnable onDone;

    private FlasherListSelectCallback(HomeMainPresenter controller, OrderPirceInfo priceInfo, String[] names, int[] counts, Runnable onDone) {
        this.controller = controller;
        this.priceInfo = priceInfo;
        this.names = names;
        this.counts = counts;
        this.onDone = onDone;
    }

    public static FlasherListCallback create(HomeMainPresenter controller, OrderPirceInfo priceInfo, String[] names, int[] counts, Runnable onDone) {
        return new FlasherListSelectCallback(controller, priceInfo, names, counts, onDone);
    }

    @Override
    public void onFlasherChosen(FlasherBean flasherBean) {
        HomeMainPresenter.onFlasherSelected(controller, priceInfo, names, counts, onDone, flasherBean);
    }
}
