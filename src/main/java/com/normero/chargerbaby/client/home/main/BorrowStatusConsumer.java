package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.databinding.HomeConsumerLayoutBinding;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that loads the account for each BorrowStatusBean and hands both, with the captured
 * view and binding, to AccountInfoConsumer3 (the borrow button's decision).
 */
final class BorrowStatusConsumer implements Consumer {
  private final HomeMainController presenter;
  private final View view;
  private final HomeConsumerLayoutBinding target;

  private BorrowStatusConsumer(HomeMainController presenter, View view,
      HomeConsumerLayoutBinding target) {
    this.presenter = presenter;
    this.view = view;
    this.target = target;
  }

  public static Consumer create(HomeMainController presenter, View view,
      HomeConsumerLayoutBinding target) {
    return new BorrowStatusConsumer(presenter, view, target);
  }

  @Override public void accept(Object p0) {
    // A value that is not a BorrowStatusBean fails this cast with ClassCastException. A null value
    // passes through.
    presenter.presenter.loadAccountInfo(AccountInfoConsumer3.create(presenter, (BorrowStatusBean) p0, view, target));
  }
}
