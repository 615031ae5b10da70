/*
 * Presenter for the exchange-history list that turns each order action required by
 * OrderActionListener into a model request. Every method follows the same pattern. It asks mModel
 * for an Observable and attaches a doOnSubscribe consumer that runs when the request starts. It
 * then subscribes with a success consumer and an error consumer that report back through mView,
 * and adds the resulting subscription to mRxManage. Each consumer is built with this presenter so
 * it can reach the view.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import com.google.common.collect.Maps;

import java.util.HashMap;

/**
 * 兑换记录
 */
public class ExchangeHistoryPresenter extends IntegralExchageHistoryContract.Presenter {

    @Override
    public void deleteOrder(String orderId) {
        mRxManage.add(mModel.onBusDeleteSale(orderId)
                .doOnSubscribe(HistoryRefreshSubscribeConsumer.create(this))
                .subscribe(HistoryCancelSuccessConsumer.create(this), HistoryCancelErrorConsumer.create(this)));
    }

    @Override
    public void confirmOrder(String orderId, String operation, String memo) {
        mRxManage.add(mModel.onBusConfirmSale(orderId, operation, memo)
                .doOnSubscribe(HistoryCancelSubscribeConsumer.create(this))
                .subscribe(HistoryDeleteSuccessConsumer.create(this), HistoryDeleteErrorConsumer.create(this)));
    }

    /**
     * 取消兑换
     */
    @Override
    public void contactBusiness(String orderId) {
        //取消兑换物兑换
        mRxManage.add(mModel.onCusCloseBuy(orderId)
                .doOnSubscribe(HistoryShowProgressConsumer.create(this))
                .subscribe(HistoryLoadSuccessConsumer.create(this), HistoryLoadErrorConsumer.create(this)));
    }

    /***
     * 下架兑换物信息
     */
    @Override
    public void updateStatus(String orderId, String memo) {
        // The close-sale endpoint takes one parameter map instead of separate arguments, so the
        // order id and memo are sent under the keys "id" and "memo".
        HashMap map = Maps.newHashMap();
        map.put("id", orderId);
        map.put("memo", memo);
        // On success, HistorySuccessConsumer refetches the list and hides the progress. On
        // failure, HistoryErrorConsumer hides the progress and only prints the stack trace.
        mRxManage.add(mModel.onBusCloseSale(map)
                .doOnSubscribe(HistoryDeleteSubscribeConsumer.create(this))
                .subscribe(HistorySuccessConsumer.create(this), HistoryErrorConsumer.create(this)));
    }

    /**
     * 删除兑换记录
     */
    @Override
    public void closeOrder(String orderId) {
        //删除兑换物信息
        //用户端
        mRxManage.add(mModel.onCusDeleteBuy(orderId)
                .doOnSubscribe(HistoryLoadSubscribeConsumer.create(this))
                .subscribe(HistoryMoreSuccessConsumer.create(this), HistoryMoreErrorConsumer.create(this)));
    }

    /**
     * 联系买家
     */
    @Override
    public void contactBuyer(String orderId) {
        mRxManage.add(mModel.onBusRemindReceive(orderId)
                .doOnSubscribe(HistoryMoreSubscribeConsumer.create(this))
                .subscribe(HistoryRefreshSuccessConsumer.create(this), HistoryRefreshErrorConsumer.create(this)));
    }
}
