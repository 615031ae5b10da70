/*
 * RxJava Consumer that casts each emission to RiderOrderDetailInfo and hands it to
 * HomeMapPresenter.onRiderOrderDetailFlag, together with the map presenter, a delegate consumer
 * and a boolean fixed at creation.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.RiderOrderDetailInfo;

import io.reactivex.functions.Consumer;

final class RiderOrderDetailFlagConsumer implements Consumer {
    private final HomeMapPresenter controller;
    private final Consumer delegate;
    /**
     * Has the same value for every emission of one subscription, since it is final and set only in
     * the constructor.
     */
    private final boolean flag;

    private RiderOrderDetailFlagConsumer(HomeMapPresenter controller, Consumer delegate, boolean flag) {
        this.controller = controller;
        this.delegate = delegate;
        this.flag = flag;
    }

    public static Consumer create(HomeMapPresenter controller, Consumer delegate, boolean flag) {
        return new RiderOrderDetailFlagConsumer(controller, delegate, flag);
    }

    @Override
    public void accept(Object o) {
        HomeMapPresenter.onRiderOrderDetailFlag(controller, delegate, flag, (RiderOrderDetailInfo) o);
    }
}
