/*
 * Shows the message of any emitted Throwable on a GiveBackChargePresenter's view; a null message
 * is passed on to showMessage as is.
 */
package com.normero.chargerbaby.client.back;

final class ThrowableConsumer implements io.reactivex.functions.Consumer {

	private final GiveBackChargePresenter presenter;
	
	private ThrowableConsumer(GiveBackChargePresenter presenter){
		this.presenter = presenter;
	}

	public static io.reactivex.functions.Consumer create(GiveBackChargePresenter presenter){
		return new ThrowableConsumer(presenter);
	}

	@Override
	public void accept(Object obj) {
		presenter.mView.showMessage(((Throwable)obj).getMessage());
	}
}
