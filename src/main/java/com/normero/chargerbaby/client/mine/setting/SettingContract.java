/*
 * Groups the settings MVP types: an empty view, a presenter base bound to Model and that view, and
 * a Model adding SettingApi to BaseModelCreate.
 */
package com.normero.chargerbaby.client.mine.setting;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface SettingContract {

	interface SettingView extends BaseView {

	}

	abstract class SettingPresenterBase extends BasePresenter<SettingContract.Model, SettingView> {

	}

	interface Model extends SettingApi, BaseModelCreate {

	}
}
