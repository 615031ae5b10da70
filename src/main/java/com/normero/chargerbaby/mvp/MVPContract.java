package com.normero.chargerbaby.mvp;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

/**
 * Ties MVPView, Model and Presenter together; MVPPresenter and MVPModule implement the last two.
 */
public interface MVPContract {
    interface MVPView extends BaseView{
    }

    interface Model extends  MVPService, BaseModelCreate{
    }

    abstract class Presenter extends BasePresenter<Model,MVPView> {
    }
}
