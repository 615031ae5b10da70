package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.databinding.HomeConsumerLayoutBinding;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that forwards each BorrowStatusBean to presenter.showBorrowStatus, together with
 * the captured view and binding.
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
    presenter.showBorrowStatus(view,target,(BorrowStatusBean) p0);
  }
}
