/*
 * Adapts an RxJava Consumer of AccountInfoBean to the presenter. Each emitted account info goes,
 * with the captured presenter, to MineBalancePresenterImpl.onAccountInfoLoaded, which hides
 * progress and shows it on an attached view.
 */
package com.normero.chargerbaby.client.mine.balance;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;

import io.reactivex.functions.Consumer;

final class AccountInfoConsumer implements Consumer<AccountInfoBean> {
  private final MineBalancePresenterImpl presenter;

  private AccountInfoConsumer(MineBalancePresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Consumer<AccountInfoBean> create(MineBalancePresenterImpl presenter) {
    return new AccountInfoConsumer(presenter);
  }

  @Override
  public void accept(AccountInfoBean accountInfo) {
    MineBalancePresenterImpl.onAccountInfoLoaded(presenter, accountInfo);
  }
}
