/*
 * Adapts an RxJava Consumer to the presenter: each emitted value is cast to Boolean and handed,
 * with the presenter captured at creation, to HomeMainPresenter.onBooleanResult.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class BooleanResultConsumer implements Consumer {
    private final HomeMainPresenter controller;

    private BooleanResultConsumer(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMainPresenter controller) {
        return new BooleanResultConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        HomeMainPresenter.onBooleanResult(controller, (Boolean) o);
    }
}
