/*
 * RxJava consumer for the default-address request; it casts the emitted value to an ArrayList and
 * hands it to onAddressListLoaded, which shows the first entry or the empty-address state.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import java.util.ArrayList;

final class AddressListConsumer implements io.reactivex.functions.Consumer {
  private final IntegralExchageMainFragment fragment;

  private AddressListConsumer(IntegralExchageMainFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(IntegralExchageMainFragment fragment) {
    return new AddressListConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    // The cast assumes the stream emits a list; any other type throws here.
    IntegralExchageMainFragment.onAddressListLoaded(fragment, (ArrayList) obj);
  }
}
