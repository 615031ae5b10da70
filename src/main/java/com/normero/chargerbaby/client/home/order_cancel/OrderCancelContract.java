package com.normero.chargerbaby.client.home.order_cancel;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

/**
 * 订单取消
 */

public interface OrderCancelContract {

    /**
     * The model carries the OrderCancelApi calls itself.
     */
    interface Model extends OrderCancelApi,BaseModelCreate {

    }

    interface OrderCancelView extends BaseView {
        void setOrderCancelModel(OrderCancelModel orderCancelModel);
    }

    /**
     * Ties the presenter to this contract's Model and OrderCancelView types.
     */
    abstract class BaseOrderCancelPresenter extends BasePresenter<OrderCancelContract.Model, OrderCancelContract.OrderCancelView> {

    }

}
