/*
 * RxJava Consumer for refresh results; each emission reaches the presenter captured at creation.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.UserOrderBean;

import io.reactivex.functions.Consumer;

/**
 * Casts to UserOrderBean and goes to showUserOrder, like the other UserOrder consumers.
 */
final class UserOrderRefreshConsumer implements Consumer {
    /**
     * Set once through create, so every emission goes to that one presenter.
     */
    private final HomeMainPresenter controller;

    private UserOrderRefreshConsumer(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMainPresenter controller) {
        return new UserOrderRefreshConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        // Emissions of the wrong type throw ClassCastException before showUserOrder runs.
        controller.showUserOrder((UserOrderBean) o);
    }
}
