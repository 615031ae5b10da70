/*
 * Success side of deleteAddress. It hides the wait progress shown on subscribe when a view is
 * attached, then hands the response to the callback if one was given.
 */
package com.normero.chargerbaby.client.mine.address.main;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.functions.Consumer;

final class DeleteSuccessConsumer implements Consumer {

    private final AddressMainPresenter presenter;
    private final Consumer callback;

    private DeleteSuccessConsumer(AddressMainPresenter presenter, Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Consumer create(AddressMainPresenter presenter, Consumer callback) {
        return new DeleteSuccessConsumer(presenter, callback);
    }

    @Override
    public void accept(Object model) throws Exception {
        // The subscription delivers the delete response, so the cast holds for this use.
        BaseResponseModel baseResponseModel = (BaseResponseModel) model;
        // 订阅结束
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        // 返回
        if (callback != null) callback.accept(baseResponseModel);
    }
}
