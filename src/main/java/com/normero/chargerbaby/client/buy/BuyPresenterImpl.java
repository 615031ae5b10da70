/*
 * Starts the buy request and routes its events to the progress, result and error consumers.
 */
package com.normero.chargerbaby.client.buy;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

public class BuyPresenterImpl extends BuyContract.BuyPresenter {

    public void buyDevice(DeviceOrderBean model){
        // The subscription is held in mRxManage rather than discarded.
        mRxManage.add(mModel.onBuyDevice(model)
                .doOnSubscribe(ShowProgressConsumer.create(this))
                .subscribe(BuyResultConsumer.create(this), BuyErrorConsumer.create(this)));
    }


}
