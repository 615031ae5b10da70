package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.BorrowStatusBean;

import io.reactivex.functions.Consumer;

/**
 * Targets HomeMapPresenter rather than HomeMainPresenter: shows each BorrowStatusBean on its view.
 * Each emission must be a BorrowStatusBean, or the cast throws.
 */
final class BorrowStatusRefreshConsumer implements Consumer {
    private final HomeMapPresenter controller;

    private BorrowStatusRefreshConsumer(HomeMapPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMapPresenter controller) {
        return new BorrowStatusRefreshConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        if (controller.mView != null) {
            controller.mView.showBorrowStatus((BorrowStatusBean) o);
        }
    }
}
