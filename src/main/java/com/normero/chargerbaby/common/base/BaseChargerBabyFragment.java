package com.normero.chargerbaby.common.base;

import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;

/**
 * Base of the app's fragments.
 */
public abstract class BaseChargerBabyFragment<T extends BasePresenter, E extends BaseModelCreate> extends BaseFragment<T, E> {
}
