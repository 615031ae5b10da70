/*
 * RxJava success consumer holding a HomeMapPresenter and a callback Consumer fixed by create; each
 * emitted AccountInfoBean goes, with both, to the static HomeMapPresenter.handleAccountInfo.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import io.reactivex.functions.Consumer;

final class AccountInfoConsumer implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;

    private AccountInfoConsumer(HomeMapPresenter home, Consumer callback) {
        this.home = home;
        this.callback = callback;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback) {
        return new AccountInfoConsumer(home, callback);
    }

    @Override
    public void accept(Object value) {
        // A value that is not an AccountInfoBean throws ClassCastException before the handler
        // runs.
        HomeMapPresenter.handleAccountInfo(home, callback, (AccountInfoBean) value);
    }
}
