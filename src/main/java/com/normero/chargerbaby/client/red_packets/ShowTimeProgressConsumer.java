/*
 * Hook for doOnSubscribe in loadAwardTime that shows the wait progress when the award-count
 * request is subscribed.
 */
package com.normero.chargerbaby.client.red_packets;

final class ShowTimeProgressConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;

    private ShowTimeProgressConsumer(RedPacketsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter) {
        return new ShowTimeProgressConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) {
        // This only runs with a view present; AwardTime consumers later hide the progress.
        if (presenter.mView != null) {
            presenter.mView.showWaitProgress();
        }
    }
}
