/*
 * Success side of the borrow-status subscription. Each BorrowStatusBean goes, with the captured
 * presenter, to MineBalancePresenterImpl.onBorrowStatusLoaded, which forwards it to an attached
 * view so the fragment can set notBorrowing.
 */
package com.normero.chargerbaby.client.mine.balance;

import com.normero.chargerbaby.client.home.model.BorrowStatusBean;

import io.reactivex.functions.Consumer;

final class BorrowStatusConsumer implements Consumer<BorrowStatusBean> {
  private final MineBalancePresenterImpl presenter;

  private BorrowStatusConsumer(MineBalancePresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Consumer<BorrowStatusBean> create(MineBalancePresenterImpl presenter) {
    return new BorrowStatusConsumer(presenter);
  }

  @Override
  public void accept(BorrowStatusBean v) {
    MineBalancePresenterImpl.onBorrowStatusLoaded(presenter, v);
  }
}
