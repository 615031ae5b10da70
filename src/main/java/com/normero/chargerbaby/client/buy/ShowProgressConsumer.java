/*
 * Shows the wait progress when the buy request is subscribed. BuyResultConsumer or
 * BuyErrorConsumer later hides it.
 */
package com.normero.chargerbaby.client.buy;

final class ShowProgressConsumer implements io.reactivex.functions.Consumer {

    private final BuyPresenterImpl presenter;
    private ShowProgressConsumer(BuyPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(BuyPresenterImpl presenter){
        return new ShowProgressConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        presenter.mView.showWaitProgress();
    }
}
