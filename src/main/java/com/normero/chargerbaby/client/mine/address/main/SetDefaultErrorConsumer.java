package com.normero.chargerbaby.client.mine.address.main;

import io.reactivex.functions.Consumer;

/**
 * Error side of setDefaultAddress. It logs, hides the progress and calls back with null, which
 * the callers read as failure.
 */
final class SetDefaultErrorConsumer implements Consumer {

    private final AddressMainPresenter presenter;
    private final Consumer callback;

    private SetDefaultErrorConsumer(AddressMainPresenter presenter, Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Consumer create(AddressMainPresenter presenter, Consumer callback) {
        return new SetDefaultErrorConsumer(presenter, callback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
        // 订阅结束
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        // 返回
        if (callback != null) callback.accept(null);
    }
}
