/*
 * RxJava success consumer that keeps a HomeMapPresenter and a callback Consumer from create and
 * hands each BorrowStatusBean, with both, to the static HomeMapPresenter.handleBorrowStatus.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import io.reactivex.functions.Consumer;

final class BorrowStatusConsumer3 implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;

    private BorrowStatusConsumer3(HomeMapPresenter home, Consumer callback) {
        this.home = home;
        this.callback = callback;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback) {
        return new BorrowStatusConsumer3(home, callback);
    }

    @Override
    public void accept(Object value) {
        // A value of any other type throws ClassCastException here.
        HomeMapPresenter.handleBorrowStatus(home, callback, (BorrowStatusBean) value);
    }
}
