package com.normero.chargerbaby.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.normero.mvp.lib.base.BaseActivity;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * Base of the app's activities.
 */
public abstract class BaseChargerBabyActivity<T extends BasePresenter, E extends BaseModelCreate> extends BaseActivity<T, E> {

    /**
     * Nothing to do by default; subclasses that override it may call super.
     */
    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Handler for EventBus events; activities that register themselves override it with
     * @Subscribe.
     */
    public void onEventBus(BaseEventModel event) {
    }
}
