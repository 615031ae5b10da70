/*
 * Receives the balance response, hides the wait indicator and passes the response, cast to
 * WithdrawMoneyBean, to the view; it does nothing once the presenter has no view.
 */
package com.normero.chargerbaby.business.withdraw.main;

import io.reactivex.functions.Consumer;

final class BalanceConsumer implements Consumer {
    private final WithdrawPresenter presenter;

    private BalanceConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object response) throws Exception {
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            presenter.mView.showBalance((WithdrawMoneyBean) response);
        }
    }

     public static Consumer create(WithdrawPresenter presenter) {
        return new BalanceConsumer(presenter);
    }
}
