/*
 * RxJava Consumer that casts each emission to BorrowStatusBean and hands it to the presenter's
 * updateBorrowStatus.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.databinding.FlasherLayoutBinding;

import io.reactivex.functions.Consumer;

/**
 * Applies each BorrowStatusBean to the controller's rider panel (the binding given at creation is
 * that panel).
 */
final class BorrowStatusConsumer2 implements Consumer {
    private final HomeMainPresenter controller;
    private final FlasherLayoutBinding borrowView;

    private BorrowStatusConsumer2(HomeMainPresenter controller, FlasherLayoutBinding borrowView) {
        this.controller = controller;
        this.borrowView = borrowView;
    }

    public static Consumer create(HomeMainPresenter controller, FlasherLayoutBinding borrowView) {
        return new BorrowStatusConsumer2(controller, borrowView);
    }

    @Override
    public void accept(Object o) {
        // The call goes through the presenter instance rather than a static helper, so it acts on
        // whatever state that presenter holds when the emission arrives. An emission of another
        // type fails the cast with ClassCastException.
        controller.updateBorrowStatus((BorrowStatusBean) o);
    }
}
