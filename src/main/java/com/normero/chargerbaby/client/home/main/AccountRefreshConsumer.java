/*
 * RxJava Consumer that casts each emitted value to AccountInfoBean and hands it to the held
 * HomeActivity's showAccountInfo; a value of another type throws ClassCastException.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;

import io.reactivex.functions.Consumer;

final class AccountRefreshConsumer implements Consumer {
    private final HomeActivity activity;

    private AccountRefreshConsumer(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static Consumer create(HomeActivity activity) {
        return new AccountRefreshConsumer(activity);
    }

    @Override
    public void accept(Object value) {
        this.activity.showAccountInfo((AccountInfoBean) value);
    }
}
