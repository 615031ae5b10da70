/*
 * Ties the exchange detail screen's layers together: the model adds the OrderApi calls to a
 * creatable model, and the presenter binds that model to a view that renders one order.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

/**
 * Model fetches orders through OrderApi; IntegralExchangeDetailView adds only showOrder to BaseView.
 */
public interface IntegralExchangeDetailContract {
    interface Model extends OrderApi, BaseModelCreate {

    }

    interface IntegralExchangeDetailView extends BaseView {
        void showOrder(OrderModel order);
    }

    abstract class Presenter extends BasePresenter<Model, IntegralExchangeDetailView> {
    }
}
