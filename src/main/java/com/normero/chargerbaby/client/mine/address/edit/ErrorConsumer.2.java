package com.normero.chargerbaby.client.mine.address.edit;

import io.reactivex.functions.Consumer;

/**
 * Error handler that casts each emitted value to Throwable and forwards it, with the stored
 * presenter, to onRequestError.
 */
final class ErrorConsumer implements Consumer {

    private final AddressEditPresenterImpl presenter;

    private ErrorConsumer(AddressEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(AddressEditPresenterImpl presenter) {
        return new ErrorConsumer(presenter);
    }

    @Override
    public void accept(Object object) throws Exception {
        AddressEditPresenterImpl.onRequestError(this.presenter, (Throwable) object);
    }
}
