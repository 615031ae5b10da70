package com.normero.chargerbaby.common.msg;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

/**
 * Groups the message MVP roles. The model combines the Retrofit API with BaseModelCreate. The
 * presenter is typed to that model and to MsgView.
 */
public interface MsgContract {
    //View 视图获取
    interface MsgView extends BaseView {

    }

    //Model 数据获取
    interface Model extends MsgApiService, BaseModelCreate {
    }

    //Presenter逻辑衔接
    abstract class Presenter extends BasePresenter<MsgContract.Model, MsgContract.MsgView> {

    }
}
