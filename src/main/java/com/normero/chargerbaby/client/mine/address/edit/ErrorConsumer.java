package com.normero.chargerbaby.client.mine.address.edit;

import io.reactivex.functions.Consumer;

/**
 * Error handler that casts each emitted value to Throwable and reports it, with the stored
 * presenter, to the presenter's view.
 */
final class ErrorConsumer implements Consumer {

    private final AddressEditPresenterImpl presenter;

    private ErrorConsumer(AddressEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(AddressEditPresenterImpl addressEditPresenter) {
        return new ErrorConsumer(addressEditPresenter);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The error consumer of subscribe receives a Throwable, so this cast holds. The message is
        // passed on, but showSubmitResult shows a fixed failure text.
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            presenter.mView.showSubmitResult(false, throwable.getMessage());
        }
    }
}
