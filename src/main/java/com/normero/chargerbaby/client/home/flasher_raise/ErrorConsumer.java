/*
 * Adapts an RxJava Consumer into an error callback. It casts each argument it receives to
 * Throwable and hands it to the flasher-raise presenter's onError. A non-Throwable argument fails
 * at that cast.
 */
package com.normero.chargerbaby.client.home.flasher_raise;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
    private final FlasherRaisePresenter presenter;

    private ErrorConsumer(FlasherRaisePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(FlasherRaisePresenter presenter) {
        return new ErrorConsumer(presenter);
    }
    @Override
    public void accept(Object throwable) {
        presenter.onError((Throwable) throwable);
    }
}
