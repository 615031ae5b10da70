/*
 * Shows the view's wait progress when the save request is subscribed to; the success and error
 * consumers hide it again.
 */
package com.normero.chargerbaby.client.mine.address.edit;

import io.reactivex.functions.Consumer;

final class ShowProgressConsumer implements Consumer {

    private final AddressEditPresenterImpl presenter;

    private ShowProgressConsumer(AddressEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Consumer of(AddressEditPresenterImpl addressEditPresenter) {
        return new ShowProgressConsumer(addressEditPresenter);
    }

    @Override
    public void accept(Object obj) {
        presenter.mView.showWaitProgress();
    }
}
