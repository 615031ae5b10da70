/*
 * Shows, on a GiveBackChargePresenter's view, the URL of each emitted QrModule as a request
 * message; every item is cast to QrModule, so nothing else may be emitted.
 */
package com.normero.chargerbaby.client.back;

import com.normero.chargerbaby.common.qr.QrModule;

final class QrModuleConsumer implements io.reactivex.functions.Consumer {

	private final GiveBackChargePresenter presenter;
	
	private QrModuleConsumer(GiveBackChargePresenter presenter){
		this.presenter = presenter;
	}

	public static io.reactivex.functions.Consumer create(GiveBackChargePresenter presenter){
		return new QrModuleConsumer(presenter);
	}

	@Override
	public void accept(Object obj) {
		presenter.mView.showRequestMessage(((QrModule)obj).getUrl());
	}
}
