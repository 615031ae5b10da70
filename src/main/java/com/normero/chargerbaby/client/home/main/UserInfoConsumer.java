package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;

import io.reactivex.functions.Consumer;

/**
 * Despite its name, this expects an AccountInfoBean and calls showAccountInfo, exactly as
 * AccountRefreshConsumer does.
 */
final class UserInfoConsumer implements Consumer {
    private final HomeActivity activity;

    private UserInfoConsumer(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static Consumer create(HomeActivity activity) {
        return new UserInfoConsumer(activity);
    }

    @Override
    public void accept(Object value) {
        this.activity.showAccountInfo((AccountInfoBean) value);
    }
}
