package com.normero.chargerbaby.client.mine.address.main;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.functions.Consumer;

/**
 * Success side of setDefaultAddress. It hides the progress shown on subscribe, then passes the
 * response to the callback if one was given.
 */
final class SetDefaultSuccessConsumer implements Consumer {

    private final AddressMainPresenter presenter;
    private final Consumer callback;

    private SetDefaultSuccessConsumer(AddressMainPresenter presenter, Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Consumer create(AddressMainPresenter presenter, Consumer callback) {
        return new SetDefaultSuccessConsumer(presenter, callback);
    }

    @Override
    public void accept(Object model) throws Exception {
        BaseResponseModel baseResponseModel = (BaseResponseModel) model;
        // 订阅结束
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        // 返回
        if (callback != null) callback.accept(baseResponseModel);
    }
}
