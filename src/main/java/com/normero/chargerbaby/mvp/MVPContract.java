package com.normero.chargerbaby.mvp;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

/**
 * Ties View2, Model and Presenter together; MVPPresenter and MVPModule implement the last two.
 */
public interface MVPContract {
    interface View2 extends BaseView{
    }

    interface Model extends  MVPService, BaseModelCreate{
    }

    abstract class Presenter extends BasePresenter<Model,View2> {
    }
}
