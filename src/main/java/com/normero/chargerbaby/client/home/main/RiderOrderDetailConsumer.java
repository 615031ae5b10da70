/*
 * RxJava Consumer that casts each emission to RiderOrderDetailInfo and calls onRiderOrderDetail on
 * the HomeMainPresenter.RiderOrderDetailCallback given at creation.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.RiderOrderDetailInfo;

import io.reactivex.functions.Consumer;

final class RiderOrderDetailConsumer implements Consumer {
    /**
     * Any implementation of that callback interface can receive the result; no presenter instance
     * is held here.
     */
    private final HomeMainPresenter.RiderOrderDetailCallback owner;

    private RiderOrderDetailConsumer(HomeMainPresenter.RiderOrderDetailCallback owner) {
        this.owner = owner;
    }

    public static Consumer create(HomeMainPresenter.RiderOrderDetailCallback owner) {
        return new RiderOrderDetailConsumer(owner);
    }

    @Override
    public void accept(Object o) {
        owner.onRiderOrderDetail((RiderOrderDetailInfo) o);
    }
}
