/*
 * Handles a successful exchange. The emitted item is ignored, the wait progress is hidden, and the
 * view gets onTransformResult(true, "", type).
 */
package com.normero.chargerbaby.client.mine.integral.main;

import io.reactivex.functions.Consumer;

final class ExchangeResultConsumer implements Consumer{
    private final IntegralMainPresenter presenter;
    /**
     * Used only to hand exchangeCredit's type back to the view unchanged.
     */
    private final int type;

    private ExchangeResultConsumer(IntegralMainPresenter presenter,int type) {
        this.presenter = presenter;
        this.type = type;
    }

    public static Consumer create(IntegralMainPresenter presenter,int type) {
        return new ExchangeResultConsumer(presenter,type);
    }

    @Override
    public void accept(Object o) {
        if(presenter.mView != null){
            presenter.mView.hideWaitProgress();
            presenter.mView.onTransformResult(true,"",type);
        }
    }
}
