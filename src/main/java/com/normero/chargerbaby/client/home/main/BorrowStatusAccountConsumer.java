/*
 * Receives an AccountInfoBean emission and passes it to HomeMainPresenter.showBorrowAccount. With
 * it go a borrow status and a binding that were fixed when the consumer was made, so one
 * subscription joins an earlier status result with a later account result.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.databinding.FlasherLayoutBinding;

import io.reactivex.functions.Consumer;

final class BorrowStatusAccountConsumer implements Consumer {
    private final HomeMainPresenter controller;
    private final BorrowStatusBean status;
    private final FlasherLayoutBinding borrowView;

    private BorrowStatusAccountConsumer(HomeMainPresenter controller, BorrowStatusBean status, FlasherLayoutBinding borrowView) {
        this.controller = controller;
        this.status = status;
        this.borrowView = borrowView;
    }

    public static Consumer create(HomeMainPresenter controller, BorrowStatusBean status, FlasherLayoutBinding borrowView) {
        return new BorrowStatusAccountConsumer(controller, status, borrowView);
    }

    @Override
    public void accept(Object o) {
        // An emission that is not an AccountInfoBean makes this cast throw ClassCastException
        // inside the subscriber.
        HomeMainPresenter.showBorrowAccount(controller, status, borrowView, (AccountInfoBean) o);
    }
}
