/*
 * Zip function for MinePresenter.loadData that pairs the account bean with the credit map in one
 * HashMap under keys 0 and 1, which AccountResultConsumer reads back.
 */
package com.normero.chargerbaby.client.mine.mian;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.google.common.collect.Maps;

import java.util.HashMap;

import io.reactivex.functions.BiFunction;

final class AccountIntegralCombiner implements BiFunction<AccountInfoBean, HashMap, HashMap<Integer, Object>> {

  /**
   * A single shared instance serves every zip, since apply keeps no state between calls.
   */
  private static final AccountIntegralCombiner INSTANCE = new AccountIntegralCombiner();

  private AccountIntegralCombiner() {
  }

  public static BiFunction getInstance() {
    return INSTANCE;
  }

  @Override
  public HashMap<Integer, Object> apply(AccountInfoBean accountInfoBean, HashMap hashMap) throws Exception {
    HashMap<Integer, Object> result = Maps.newHashMap();
    result.put(0, accountInfoBean);
    result.put(1, hashMap);
    return result;
  }
}
