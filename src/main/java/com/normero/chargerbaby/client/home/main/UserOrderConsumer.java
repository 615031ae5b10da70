/*
 * RxJava Consumer that casts each emission to UserOrderBean and calls showUserOrder on the
 * presenter captured at creation.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.UserOrderBean;

import io.reactivex.functions.Consumer;

final class UserOrderConsumer implements Consumer {
    private final HomeMainPresenter controller;

    private UserOrderConsumer(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMainPresenter controller) {
        return new UserOrderConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        // An emission of another type throws ClassCastException before the presenter is reached.
        controller.showUserOrder((UserOrderBean) o);
    }
}
