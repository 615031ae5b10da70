package com.normero.chargerbaby.client.buy;

final class ShowProgressConsumer implements io.reactivex.c.g {

    private final BuyPresenterImpl presenter;
    private ShowProgressConsumer(BuyPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static io.reactivex.c.g create(BuyPresenterImpl presenter){
        return new ShowProgressConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        presenter.mView.showWaitProgress();
    }
}
