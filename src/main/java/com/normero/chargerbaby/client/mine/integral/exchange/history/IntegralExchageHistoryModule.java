/*
 * Model for the exchange-history screen that turns each contract method into one network call.
 * Every method builds a fresh Api wrapper around HistoryApi or OrderStatusApi with a newly created
 * BaseApiConfig. It calls the endpoint of the same name with the arguments unchanged and applies
 * RxSchedulers.io_main() to the Observable it returns. No state is kept between calls. Nothing is
 * sent until the presenter subscribes, so the doOnSubscribe hooks there run before each request.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import com.normero.chargerbaby.client.mine.integral.exchange.status.OrderStatusApi;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

public class IntegralExchageHistoryModule implements IntegralExchageHistoryContract.Model {
    /**
     * Forwards the string unchanged to HistoryApi.request.
     */
    @Override
    public Observable<BaseResponseModel> request(String s) {
        return new Api<HistoryApi>(HistoryApi.class, BaseApiConfig.create()).getApiService().request(s)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The params map is passed through as is, so the paging keys are whatever the caller puts in
     * it.
     */
    @Override
    public Observable<ArrayList<IntegralExchageHistoryBean>> listUserOrderForPage(HashMap params) {
        return new Api<HistoryApi>(HistoryApi.class,BaseApiConfig.create()).getApiService().listUserOrderForPage(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onCusCloseBuy(String orderId) {
        return new Api<OrderStatusApi>(OrderStatusApi.class, BaseApiConfig.create()).getApiService().onCusCloseBuy(orderId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onCusDeleteBuy(String orderId) {
        return new Api<OrderStatusApi>(OrderStatusApi.class, BaseApiConfig.create()).getApiService().onCusDeleteBuy(orderId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onCusRemindBuy(String orderId) {
        return new Api<OrderStatusApi>(OrderStatusApi.class, BaseApiConfig.create()).getApiService().onCusRemindBuy(orderId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onCusReceiptBuy(String orderId) {
        return new Api<OrderStatusApi>(OrderStatusApi.class, BaseApiConfig.create()).getApiService().onCusReceiptBuy(orderId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The presenter's updateStatus is the caller here, supplying a map that holds "id" and "memo".
     */
    @Override
    public Observable<BaseResponseModel> onBusCloseSale(HashMap params) {
        return new Api<OrderStatusApi>(OrderStatusApi.class, BaseApiConfig.create()).getApiService().onBusCloseSale(params)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The three strings keep their order: confirmSale's orderId, operation and memo arrive as id,
     * orderStatus and remark.
     */
    @Override
    public Observable<BaseResponseModel> onBusConfirmSale(String id, String orderStatus, String remark) {
        return new Api<OrderStatusApi>(OrderStatusApi.class, BaseApiConfig.create()).getApiService().onBusConfirmSale(id, orderStatus, remark)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onBusRemindReceive(String orderId) {
        return new Api<OrderStatusApi>(OrderStatusApi.class, BaseApiConfig.create()).getApiService().onBusRemindReceive(orderId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onBusDeleteSale(String orderId) {
        return new Api<OrderStatusApi>(OrderStatusApi.class, BaseApiConfig.create()).getApiService().onBusDeleteSale(orderId)
                .compose(RxSchedulers.io_main());
    }
}
