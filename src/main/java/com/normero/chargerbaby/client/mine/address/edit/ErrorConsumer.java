package com.normero.chargerbaby.client.mine.address.edit;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {

    private final AddressEditPresenterImpl presenter;

    private ErrorConsumer(AddressEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(AddressEditPresenterImpl addressEditPresenter) {
        return new ErrorConsumer(addressEditPresenter);
    }

    @Override
    public void accept(Object obj) {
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
