/*
 * Keeps polling the user's unfinished rider order while the rider card is shown. Every other
 * one-second tick it asks mapPresenter for the order. It stops itself and hands off when the order
 * leaves state 2, or when the reply has no order and a false state. When the hour runs out it
 * restarts, so the polling only ends on cancel().
 */
package com.normero.chargerbaby.client.home.main;

import android.os.CountDownTimer;

import com.socks.library.KLog;

class FlasherOrderTimer extends CountDownTimer {
    final HomeMainPresenter presenter;
    private int tickCount;

    FlasherOrderTimer(HomeMainPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Polls on every second tick.
        if (tickCount++ % 2 == 0) {
            presenter.mapPresenter.loadUnfinishedOrder(false, order -> {
                if (order != null && order.order != null && order.order.getOrderState() != 2) {
                    cancel();
                    KLog.e("HomeMain", "*** onShowFlasherOrderLayout cancel 01 ***");
                    presenter.showUserOrder(order);
                } else if (order != null && !order.state && order.order == null) {
                    cancel();
                    KLog.e("HomeMain", "*** onShowFlasherOrderLayout cancel 02 ***");
                    presenter.onHideFlasherOrderLayout();
                    presenter.mapPresenter.loadStatus();
                }
            });
        }
    }

    @Override
    public void onFinish() {
        // tickCount is not reset here, so the every-other-tick rhythm carries on across restarts.
        start();
    }
}
