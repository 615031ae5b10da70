package com.normero.chargerbaby.client.mine.integral.exchange.main;

import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.chargerbaby.client.mine.address.main.AddressMainFragment.OnAddressSelectedListener;

/**
 * Forwards an address picked on the address list to the exchange fragment through its static
 * onAddressSelected hook. Holds nothing else.
 */
final class AddressSelectCallback implements OnAddressSelectedListener {

	private final IntegralExchageMainFragment view;

	private AddressSelectCallback(IntegralExchageMainFragment view) {
		this.view = view;
	}

	public static OnAddressSelectedListener create(IntegralExchageMainFragment view) {
		return new AddressSelectCallback(view);
	}

	@Override
	public void onAddressSelected(AddressEntity address) {
		IntegralExchageMainFragment.onAddressSelected(view, address);
	}
}
