/*
 * RxJava Consumer for reload results that hands each emission to the presenter captured at
 * creation.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.UserOrderBean;

import io.reactivex.functions.Consumer;

/**
 * Same cast and target (showUserOrder) as the refresh consumer.
 */
final class UserOrderReloadConsumer implements Consumer {
    /**
     * Set once through create, so every emission goes to that one presenter.
     */
    private final HomeMainPresenter controller;

    private UserOrderReloadConsumer(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMainPresenter controller) {
        return new UserOrderReloadConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        // A non-UserOrderBean emission throws ClassCastException before showUserOrder runs.
        controller.showUserOrder((UserOrderBean) o);
    }
}
