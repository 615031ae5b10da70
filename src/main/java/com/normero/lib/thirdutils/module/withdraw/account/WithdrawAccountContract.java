/*
 * Declares the MVP contract for the withdraw-account screen: a presenter with request(id), a view
 * that shows messages, and a model that extends WithdrawAccountService and takes an API config.
 */
package com.normero.lib.thirdutils.module.withdraw.account;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface WithdrawAccountContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String id);
    }

    interface View extends BaseView {
        void showMsg(String msg);
    }

    interface Model extends WithdrawAccountService,BaseModelCreate {
        void setApiConfig(IApiConfig config);
    }
}
