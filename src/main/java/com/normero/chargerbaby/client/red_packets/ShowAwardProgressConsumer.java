/*
 * Hook for doOnSubscribe in loadTodoAward that shows the wait progress as the award request
 * starts. Its argument is the subscription's Disposable.
 */
package com.normero.chargerbaby.client.red_packets;

final class ShowAwardProgressConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;

    private ShowAwardProgressConsumer(RedPacketsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter) {
        return new ShowAwardProgressConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) {
        if (presenter.mView != null) {
            presenter.mView.showWaitProgress();
        }
    }
}
