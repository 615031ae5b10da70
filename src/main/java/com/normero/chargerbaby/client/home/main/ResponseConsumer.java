/*
 * RxJava Consumer that casts each emission to BaseResponseModel and hands it to
 * HomeMapPresenter.onResponse, together with the map presenter and a delegate consumer fixed at
 * creation.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.functions.Consumer;

final class ResponseConsumer implements Consumer {
    private final HomeMapPresenter controller;
    /**
     * Not called here; it is only passed on to onResponse.
     */
    private final Consumer delegate;

    private ResponseConsumer(HomeMapPresenter controller, Consumer delegate) {
        this.controller = controller;
        this.delegate = delegate;
    }

    public static Consumer create(HomeMapPresenter controller, Consumer delegate) {
        return new ResponseConsumer(controller, delegate);
    }

    @Override
    public void accept(Object o) {
        HomeMapPresenter.onResponse(controller, delegate, (BaseResponseModel) o);
    }
}
