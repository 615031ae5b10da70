/*
 * RxJava Consumer that casts each emission to UserOrderBean and passes it to onUserOrderDelegate
 * of the HomeMainPresenter.UserOrderDelegateCallback given at creation, instead of to the
 * presenter itself.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.UserOrderBean;

import io.reactivex.functions.Consumer;

final class UserOrderDelegateConsumer implements Consumer {
    private final HomeMainPresenter.UserOrderDelegateCallback owner;

    private UserOrderDelegateConsumer(HomeMainPresenter.UserOrderDelegateCallback owner) {
        this.owner = owner;
    }

    public static Consumer create(HomeMainPresenter.UserOrderDelegateCallback owner) {
        return new UserOrderDelegateConsumer(owner);
    }

    @Override
    public void accept(Object o) {
        // Emissions of the wrong type throw ClassCastException here.
        owner.onUserOrderDelegate((UserOrderBean) o);
    }
}
