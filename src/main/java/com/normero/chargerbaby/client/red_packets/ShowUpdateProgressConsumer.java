/*
 * Hook for doOnSubscribe in updateAward that shows the wait progress before the update request is
 * sent.
 */
package com.normero.chargerbaby.client.red_packets;

final class ShowUpdateProgressConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;

    private ShowUpdateProgressConsumer(RedPacketsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter) {
        return new ShowUpdateProgressConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) {
        // This is skipped for a null view; the UpdateAward consumers end the progress in both
        // outcomes.
        if (presenter.mView != null) {
            presenter.mView.showWaitProgress();
        }
    }
}
