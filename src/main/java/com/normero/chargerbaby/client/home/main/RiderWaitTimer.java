/*
 * Times the wait for a rider to accept an order. Each one-second tick shows the seconds left in
 * the wait panel, and every other tick it asks mapPresenter for the order detail. State 2 hides
 * the panel and opens the rider card. The timer cancels itself once the panel is hidden or the
 * order id is missing. When time runs out, onFinish hides the panel and opens the raise-price
 * screen with the same order and device order.
 */
package com.normero.chargerbaby.client.home.main;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.client.home.model.RiderOrderInfo;
import com.normero.chargerbaby.client.model.DeviceOrderBean;

class RiderWaitTimer extends CountDownTimer {
    final HomeMainPresenter presenter;
    final RiderOrderInfo info;
    final DeviceOrderBean bean;
    private int tickCount;

    RiderWaitTimer(HomeMainPresenter presenter, long millisInFuture, long countDownInterval, RiderOrderInfo info, DeviceOrderBean bean) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
        this.info = info;
        this.bean = bean;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Any path that hides the wait panel, such as cancelOrder or onHideWaitLayout, also ends
        // this timer at its next tick.
        if (presenter.binding.waitLendLayout.getRoot().getVisibility() != View.VISIBLE) {
            cancel();
            return;
        }

        if (presenter.binding.waitLendLayout.countdownText != null) {
            // Integer division, e.g. 45300 ms left shows 45.
            presenter.binding.waitLendLayout.countdownText.setText(String.valueOf(millisUntilFinished / 1000));
        }


        if (millisUntilFinished <= 0 || info == null || TextUtils.isEmpty(info.id)) {
            cancel();
        } else if (tickCount++ % 2 == 0) {
            presenter.mapPresenter.loadRiderOrderDetail(info.id, false, detail -> {
                // The wait panel is hidden before the rider card is shown, because showing the
                // card starts a new order timer that a later hide would cancel.
                if (detail != null && detail.order != null && detail.order.getOrderState() == 2) {
                    presenter.onHideWaitLayout();
                    cancel();
                    presenter.onShowFlasherOrderLayout(detail.order, detail.receive_user);
                }
            });
        }

    }

    @Override
    public void onFinish() {

        presenter.onHideWaitLayout();
        cancel();
        presenter.openFlasherRaise(info, bean);
    }
}
