/*
 * Success handler for the QR request. It hides the progress that loadQrCode showed and passes the
 * returned image URL to showQrCode.
 */
package com.normero.chargerbaby.client.mine.invite;

import com.normero.chargerbaby.common.qr.QrModule;

import io.reactivex.functions.Consumer;

final class QrSuccessConsumer implements Consumer{

    private final InviteFriendPresenter presenter;

    private QrSuccessConsumer(InviteFriendPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(InviteFriendPresenter presenter) {
        return new QrSuccessConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        QrModule qrModule = (QrModule)o;
        // If the view is detached, the result is dropped.
        if(presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            presenter.mView.showQrCode(qrModule.getUrl());
        }
    }
}
