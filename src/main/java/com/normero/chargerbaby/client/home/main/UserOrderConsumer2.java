/*
 * RxJava success consumer that captures a HomeMapPresenter, a callback Consumer and a boolean flag
 * at creation, then forwards each UserOrderBean with all three to
 * HomeMapPresenter.handleUserOrder.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.UserOrderBean;
import io.reactivex.functions.Consumer;

final class UserOrderConsumer2 implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;
    private final boolean enabled;

    private UserOrderConsumer2(HomeMapPresenter home, Consumer callback, boolean enabled) {
        this.home = home;
        this.callback = callback;
        this.enabled = enabled;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback, boolean enabled) {
        return new UserOrderConsumer2(home, callback, enabled);
    }

    @Override
    public void accept(Object value) {
        // The flag is passed through without being tested, and a value that is not a UserOrderBean
        // throws ClassCastException.
        HomeMapPresenter.handleUserOrder(home, callback, enabled, (UserOrderBean) value);
    }
}
