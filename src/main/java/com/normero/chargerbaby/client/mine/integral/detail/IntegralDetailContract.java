/*
 * Groups the detail screen's MVP types: Model combines the Retrofit API with BaseModelCreate, and
 * the abstract presenter base ties BasePresenter to that Model and to IntegralDetailView.
 */
package com.normero.chargerbaby.client.mine.integral.detail;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface IntegralDetailContract{


    interface Model extends IntegralDetailApi, BaseModelCreate {

    }

    interface IntegralDetailView extends BaseView{

    }

    abstract class IntegralDetailPresenterBase extends BasePresenter<Model, IntegralDetailView>{

    }

}
