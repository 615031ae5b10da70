package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;

import io.reactivex.functions.Consumer;

/**
 * Passes each AccountInfoBean to showAccountInfo on the captured activity; any other type fails
 * the cast.
 */
final class AccountInfoConsumer2 implements Consumer {
    private final HomeActivity activity;

    private AccountInfoConsumer2(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static Consumer create(HomeActivity activity) {
        return new AccountInfoConsumer2(activity);
    }

    @Override
    public void accept(Object value) {
        this.activity.showAccountInfo((AccountInfoBean) value);
    }
}
