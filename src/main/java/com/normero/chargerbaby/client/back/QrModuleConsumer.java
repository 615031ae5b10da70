package com.normero.chargerbaby.client.back;

import com.normero.chargerbaby.common.qr.QrModule;

final class QrModuleConsumer implements io.reactivex.c.g {

	private final GiveBackChargePresenter presenter;
	
	private QrModuleConsumer(GiveBackChargePresenter presenter){
		this.presenter = presenter;
	}

	public static io.reactivex.c.g create(GiveBackChargePresenter presenter){
		return new QrModuleConsumer(presenter);
	}

	@Override
	public void accept(Object obj) {
		GiveBackChargePresenter.access$3500(presenter,(QrModule)obj);
	}
}
