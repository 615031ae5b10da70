/*
 * Click listener for the address block of the exchange screen: it starts the address picker
 * fragment on top of the exchange fragment and passes an AddressSelectCallback bound to that
 * fragment, so the picked address can be sent back to it.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import android.view.View;

import com.normero.chargerbaby.client.mine.address.main.AddressMainFragment;

final class AddressClickListener implements View.OnClickListener {
  private final IntegralExchageMainFragment fragment;

  private AddressClickListener(IntegralExchageMainFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(IntegralExchageMainFragment fragment) {
    return new AddressClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.start(AddressMainFragment.create(AddressSelectCallback.create(fragment)));
  }
}
