/*
 * Hook for doOnSubscribe in loadActivityInfo that raises the wait progress at subscription, before
 * the request completes.
 */
package com.normero.chargerbaby.client.red_packets;

final class ShowInfoProgressConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;

    private ShowInfoProgressConsumer(RedPacketsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter) {
        return new ShowInfoProgressConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) {
        // This is guarded against a null view; ActivityInfo consumers later hide the same
        // indicator.
        if (presenter.mView != null) {
            presenter.mView.showWaitProgress();
        }
    }
}
