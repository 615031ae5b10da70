package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.databinding.HomeConsumerLayoutBinding;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that loads the account for each BorrowStatusBean and hands both, with the captured
 * view and binding, to BorrowClickAccountConsumer (the borrow button's decision).
 */
final class BorrowStatusConsumer implements Consumer {
  private final HomeMainController controller;
  private final View view;
  private final HomeConsumerLayoutBinding binding;

  private BorrowStatusConsumer(HomeMainController controller, View view,
      HomeConsumerLayoutBinding binding) {
    this.controller = controller;
    this.view = view;
    this.binding = binding;
  }

  public static Consumer create(HomeMainController controller, View view,
      HomeConsumerLayoutBinding binding) {
    return new BorrowStatusConsumer(controller, view, binding);
  }

  @Override public void accept(Object borrowStatus) {
    // A value that is not a BorrowStatusBean fails this cast with ClassCastException. A null value
    // passes through.
    controller.presenter.loadAccountInfo(BorrowClickAccountConsumer.create(controller, (BorrowStatusBean) borrowStatus, view, binding));
  }
}
