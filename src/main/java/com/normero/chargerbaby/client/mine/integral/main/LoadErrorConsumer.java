/*
 * Handles a failure of any of the zipped load requests. It prints the stack trace and hides the
 * wait progress, leaving the view's data as it was.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import io.reactivex.functions.Consumer;

final class LoadErrorConsumer implements Consumer{
    private final IntegralMainPresenter presenter;

    private LoadErrorConsumer(IntegralMainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(IntegralMainPresenter presenter) {
        return new LoadErrorConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable)o;
        throwable.printStackTrace();
        if(presenter.mView != null){
            presenter.mView.hideWaitProgress();
        }
    }
}
