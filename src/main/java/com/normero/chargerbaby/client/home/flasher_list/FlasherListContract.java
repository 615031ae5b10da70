/*
 * Ties the list screen's parts together: the view shows a chosen flasher, the base presenter binds
 * Model to that view, and Model joins the Retrofit API with BaseModelCreate so FlasherListModule
 * can supply both.
 */
package com.normero.chargerbaby.client.home.flasher_list;

import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface FlasherListContract {

    interface FlasherListView extends BaseView {
        void showFlasher(FlasherBean bean);
    }

    abstract class FlasherListBasePresenter extends BasePresenter<Model, FlasherListView> {

    }

    interface Model extends FlasherListApi, BaseModelCreate {
    }
}
