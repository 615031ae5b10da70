/*
 * Success handler for the zipped load: hides the wait indicator, passes key 0 to showAccountInfo
 * and key 1 to showCreditValue, then empties the map.
 */
package com.normero.chargerbaby.client.mine.mian;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

final class AccountResultConsumer implements Consumer<HashMap> {

  private final MinePresenter presenter;

  private AccountResultConsumer(MinePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<HashMap> create(MinePresenter presenter) {
    return new AccountResultConsumer(presenter);
  }

  @Override
  public void accept(HashMap hashMap) {
    // With no view attached nothing is shown, but the map is still cleared below.
    if (presenter.mView != null) {
      presenter.mView.hideWaitProgress();
      presenter.mView.showAccountInfo(hashMap == null ? null : (AccountInfoBean) hashMap.get(0));
      presenter.mView.showCreditValue(hashMap == null ? null : (HashMap) hashMap.get(1));
    }

    if (hashMap != null) {
      hashMap.clear();
    }
  }
}
