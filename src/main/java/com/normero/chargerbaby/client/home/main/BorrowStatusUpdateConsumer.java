/*
 * RxJava success consumer bound to one HomeMapPresenter; each emitted BorrowStatusBean is passed
 * to the static HomeMapPresenter.updateBorrowStatus, with no callback involved.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import io.reactivex.functions.Consumer;

final class BorrowStatusUpdateConsumer implements Consumer {
    private final HomeMapPresenter home;

    private BorrowStatusUpdateConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new BorrowStatusUpdateConsumer(home);
    }

    @Override
    public void accept(Object value) {
        // A value that is not a BorrowStatusBean throws ClassCastException.
        HomeMapPresenter.updateBorrowStatus(home, (BorrowStatusBean) value);
    }
}
