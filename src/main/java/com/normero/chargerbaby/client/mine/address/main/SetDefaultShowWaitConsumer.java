/*
 * Runs through doOnSubscribe when the set-default request is subscribed and shows the wait
 * progress. SetDefaultSuccessConsumer or SetDefaultErrorConsumer hides it again.
 */
package com.normero.chargerbaby.client.mine.address.main;

import io.reactivex.functions.Consumer;

final class SetDefaultShowWaitConsumer implements Consumer {

    private final AddressMainPresenter presenter;

    private SetDefaultShowWaitConsumer(AddressMainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(AddressMainPresenter presenter) {
        return new SetDefaultShowWaitConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        presenter.mView.showWaitProgress();
    }
}
