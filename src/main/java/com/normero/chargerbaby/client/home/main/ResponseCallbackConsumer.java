/*
 * RxJava success consumer that stores a HomeMapPresenter and a callback Consumer at creation and
 * forwards each BaseResponseModel, with both, to the static
 * HomeMapPresenter.handleResponseCallback.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.mvp.lib.base.BaseResponseModel;
import io.reactivex.functions.Consumer;

final class ResponseCallbackConsumer implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;

    private ResponseCallbackConsumer(HomeMapPresenter home, Consumer callback) {
        this.home = home;
        this.callback = callback;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback) {
        return new ResponseCallbackConsumer(home, callback);
    }

    @Override
    public void accept(Object value) {
        // Values of other types throw ClassCastException.
        HomeMapPresenter.handleResponseCallback(home, callback, (BaseResponseModel) value);
    }
}
