/*
 * Hook for doOnSubscribe in loadActivitySingleInfo that shows the wait progress as soon as the
 * single-share request is subscribed.
 */
package com.normero.chargerbaby.client.red_packets;

final class ShowSingleProgressConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;

    private ShowSingleProgressConsumer(RedPacketsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter) {
        return new ShowSingleProgressConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) {
        // With no view there is nothing to show; either ActivitySingle consumer hides the progress
        // afterwards.
        if (presenter.mView != null) {
            presenter.mView.showWaitProgress();
        }
    }
}
