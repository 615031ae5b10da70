/*
 * Treats any emitted response as a successful save without reading its content, and tells the view
 * to hide progress and show success.
 */
package com.normero.chargerbaby.client.mine.address.edit;

import io.reactivex.functions.Consumer;

final class SaveSuccessConsumer implements Consumer {

    private final AddressEditPresenterImpl presenter;

    private SaveSuccessConsumer(AddressEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Consumer of(AddressEditPresenterImpl addressEditPresenter) {
        return new SaveSuccessConsumer(addressEditPresenter);
    }

    @Override
    public void accept(Object response) {
        // Skipped when the presenter has no view attached.
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            presenter.mView.showSubmitResult(true, "");
        }
    }
}
