/*
 * Groups the earn-points screen's MVP types. The Model is the Retrofit API plus BaseModelCreate,
 * and the Presenter is typed on that Model and IntegralMakeView.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface IntegralMakeContract {

    interface Model extends IntegralMakeApi,BaseModelCreate {

    }

    interface IntegralMakeView extends BaseView {
    }

    abstract class Presenter extends BasePresenter<Model, IntegralMakeContract.IntegralMakeView> {
    }
}
