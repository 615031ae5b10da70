/*
 * Error side of the account-info subscription. Each Throwable goes, with the captured presenter,
 * to MineBalancePresenterImpl.onAccountInfoError, which hides progress and shows the error message
 * or a fallback notice.
 */
package com.normero.chargerbaby.client.mine.balance;

import io.reactivex.functions.Consumer;

final class AccountInfoErrorConsumer implements Consumer<Throwable> {
  private final MineBalancePresenterImpl presenter;

  private AccountInfoErrorConsumer(MineBalancePresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Throwable> create(MineBalancePresenterImpl presenter) {
    return new AccountInfoErrorConsumer(presenter);
  }

  @Override
  public void accept(Throwable throwable) {
    MineBalancePresenterImpl.onAccountInfoError(presenter, throwable);
  }
}
