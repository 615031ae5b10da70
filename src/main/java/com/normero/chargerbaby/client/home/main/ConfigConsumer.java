package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.ConfigModel;
import io.reactivex.functions.Consumer;

/**
 * Success consumer that stores each ConfigModel through ConfigModel.updateConfigModel.
 */
final class ConfigConsumer implements Consumer {
    private final HomeMapPresenter home;

    private ConfigConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new ConfigConsumer(home);
    }

    @Override
    public void accept(Object value) {
        // A value of another type throws ClassCastException before updateConfigModel is reached.
        ConfigModel.updateConfigModel(home.context, (ConfigModel) value);
    }
}
