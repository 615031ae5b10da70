/*
 * A single shared error handler for the borrow-status request. It routes errors to
 * MineBalancePresenterImpl.onBorrowStatusError, whose body is empty, so a failure leaves the
 * borrow state unset.
 */
package com.normero.chargerbaby.client.mine.balance;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer implements Consumer<Throwable> {
  private static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

  private IgnoreErrorConsumer() {}

  public static Consumer<Throwable> getInstance() {
    return instance;
  }

  @Override
  public void accept(Throwable e) {
    MineBalancePresenterImpl.onBorrowStatusError(e);
  }
}
