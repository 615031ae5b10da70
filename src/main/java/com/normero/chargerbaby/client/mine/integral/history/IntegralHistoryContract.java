/*
 * Groups the history screen's MVP types: Model joins the API calls with BaseModelCreate, the view
 * adds nothing to BaseView, and the presenter is typed on both.
 */
package com.normero.chargerbaby.client.mine.integral.history;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface IntegralHistoryContract {
    interface Model extends IntegralHistoryApi, BaseModelCreate{
    }

    interface IntegralHistoryView extends BaseView {

    }

    abstract class IntegralHistoryPresenter extends BasePresenter<Model, IntegralHistoryView> {
    }
}
