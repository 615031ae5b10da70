/*
 * Groups the MVP types for the success screen. The model joins the request API with
 * BaseModelCreate, and the presenter base binds that model to the view.
 */
package com.normero.chargerbaby.client.mine.balance.remove.suc;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface RemoveBalanceSucContract {
    public interface Model extends RemoveBalanceSucApi, BaseModelCreate {

    }
    public interface RemoveBalanceSucView extends BaseView {

    }
    public abstract class BaseRemoveBalanceSucPresenter extends BasePresenter<Model, RemoveBalanceSucView> {
    }
}
