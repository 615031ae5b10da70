/*
 * Runs through doOnSubscribe when the delete request is subscribed and shows the wait progress,
 * which the delete success or error consumer hides.
 */
package com.normero.chargerbaby.client.mine.address.main;

import io.reactivex.functions.Consumer;

final class DeleteShowWaitConsumer implements Consumer {

    private final AddressMainPresenter presenter;

    private DeleteShowWaitConsumer(AddressMainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(AddressMainPresenter presenter) {
        return new DeleteShowWaitConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        presenter.mView.showWaitProgress();
    }
}
