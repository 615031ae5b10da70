package com.normero.chargerbaby.client.back;

final class ThrowableConsumer implements io.reactivex.c.g {

	private final GiveBackChargePresenter presenter;
	
	private ThrowableConsumer(GiveBackChargePresenter presenter){
		this.presenter = presenter;
	}

	public static io.reactivex.c.g create(GiveBackChargePresenter presenter){
		return new ThrowableConsumer(presenter);
	}

	@Override
	public void accept(Object obj) {
		GiveBackChargePresenter.access$4300(presenter,(Throwable)obj);
	}
}
