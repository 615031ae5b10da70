/*
 * Error handler for the QR request. It hides the progress that loadQrCode showed, then shows the
 * error's message, or a fixed retry prompt when the error or its message is missing.
 */
package com.normero.chargerbaby.client.mine.invite;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

final class QrErrorConsumer implements Consumer {

    private final InviteFriendPresenter presenter;

    private QrErrorConsumer(InviteFriendPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(InviteFriendPresenter presenter) {
        return new QrErrorConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable)o;
        // If the view is already detached, nothing is shown.
        if(presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            presenter.mView.showMessage(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "获取二维码失败，请稍候重试！");
        }
    }
}
