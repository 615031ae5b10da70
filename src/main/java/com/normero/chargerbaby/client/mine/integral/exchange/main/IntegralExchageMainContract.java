/*
 * MVP contract for the exchange screen: the view adds only showMessage, the base presenter ties
 * the Model to that view, and the Model merges the IntegralExchangeApi calls with BaseModelCreate.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface IntegralExchageMainContract {

    interface IntegralExchageMainView extends BaseView {
        void showMessage(String message);
    }

    abstract class IntegralExchageMainBasePresenter extends BasePresenter<IntegralExchageMainContract.Model, IntegralExchageMainView> {

    }

    interface Model extends IntegralExchangeApi, BaseModelCreate {

    }
}
