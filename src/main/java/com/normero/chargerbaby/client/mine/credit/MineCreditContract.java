/*
 * MVP types for the credit screen. The model is the credit API plus BaseModelCreate, the view can
 * show credit details or an error, and the presenter base ties them together.
 */
package com.normero.chargerbaby.client.mine.credit;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface MineCreditContract {

    public interface Model extends MineCreditApi, BaseModelCreate {

    }

    public interface MineCreditView extends BaseView {
        void showCreditDetail(CreditDetailBean bean);
        void showError(String errorStr);
    }

    public abstract class BaseMineCreditPresenter extends BasePresenter<Model, MineCreditView> {
    }
}
