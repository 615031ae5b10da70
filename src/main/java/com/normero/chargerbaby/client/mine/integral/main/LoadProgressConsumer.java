/*
 * Runs when loadData's zipped request is subscribed and shows the wait progress if a view is
 * attached. LoadDataConsumer or LoadErrorConsumer hide it again.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import io.reactivex.functions.Consumer;

final class LoadProgressConsumer implements Consumer{
    private final IntegralMainPresenter presenter;

    private LoadProgressConsumer(IntegralMainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(IntegralMainPresenter presenter) {
        return new LoadProgressConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        if(presenter.mView != null){
            presenter.mView.showWaitProgress();
        }
    }
}
