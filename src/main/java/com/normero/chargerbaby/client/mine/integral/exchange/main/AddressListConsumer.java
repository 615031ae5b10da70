package com.normero.chargerbaby.client.mine.integral.exchange.main;

import java.util.ArrayList;

final class AddressListConsumer implements io.reactivex.c.g {
  private final IntegralExchageMainFragment fragment;

  private AddressListConsumer(IntegralExchageMainFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(IntegralExchageMainFragment fragment) {
    return new AddressListConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    IntegralExchageMainFragment.onAddressListLoaded(fragment, (ArrayList) obj);
  }
}
