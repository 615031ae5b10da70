/*
 * Binds the deposit screen together: the Model joins the Retrofit API with BaseModelCreate, the
 * view receives a created order or an error text, and the presenter base fixes BasePresenter to
 * both types.
 */
package com.normero.chargerbaby.client.mine.deposit;

import com.normero.chargerbaby.client.mine.balance.OrderInfoBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface RechargeDepositContract {

    interface Model extends RechargeDepositApi, BaseModelCreate {

    }

    interface RechargeDepositView extends BaseView {

        void onOrderCreated(OrderInfoBean orderInfoBean);

        void showError(String error);

    }

    abstract class BaseRechargeDepositPresenter extends BasePresenter<Model, RechargeDepositView> {

    }
}
