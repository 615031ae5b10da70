/*
 * Groups the MVP types of the exchange-history screen. The model combines the history and
 * order-status APIs, the view adds only refresh(), and the abstract presenter binds the two and
 * must supply OrderActionListener's order actions.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import com.normero.chargerbaby.client.mine.integral.exchange.status.OrderActionListener;
import com.normero.chargerbaby.client.mine.integral.exchange.status.OrderStatusApi;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface IntegralExchageHistoryContract {
    interface Model extends HistoryApi, OrderStatusApi, BaseModelCreate {
    }

    interface HistoryView extends BaseView {
        void refresh();
    }

    abstract class Presenter extends BasePresenter<Model, HistoryView> implements OrderActionListener {

    }
}
