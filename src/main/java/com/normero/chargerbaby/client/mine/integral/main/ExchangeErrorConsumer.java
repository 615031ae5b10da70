/*
 * Handles a failed points-to-credit exchange started by IntegralMainPresenter.exchangeCredit. It
 * hides the wait progress, shows the error's own message or a fixed fallback text, and reports a
 * failed transform to the view for the same type.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

final class ExchangeErrorConsumer implements Consumer{
    private final IntegralMainPresenter presenter;
    private final int type;

    private ExchangeErrorConsumer(IntegralMainPresenter presenter,int type) {
        this.presenter = presenter;
        this.type = type;
    }

    public static Consumer create(IntegralMainPresenter presenter,int type) {
        return new ExchangeErrorConsumer(presenter,type);
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable)o;
        if(presenter.mView != null){
            presenter.mView.hideWaitProgress();
            // If the throwable or its message is null or empty, the fixed text is shown.
            presenter.mView.showMessage(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "转换信用额失败，请稍候重试！");
            presenter.mView.onTransformResult(false,"",type);

        }
    }
}
