/*
 * Saves an address through the model and passes the outcome to the view through the three consumer
 * classes.
 */
package com.normero.chargerbaby.client.mine.address.edit;

import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;

public class AddressEditPresenterImpl extends AddressEditContract.AddressEditPresenter {

    public void saveAddress(AddressEntity addressEntity) {

        // The subscription is registered with mRxManage. Progress appears on subscribe and is
        // hidden again by the success or error consumer.
        mRxManage.add(mModel.createUserReceiver(addressEntity)
                .doOnSubscribe(ShowProgressConsumer.of(this))
                .subscribe(SaveSuccessConsumer.of(this), ErrorConsumer.create(this)));
    }
}
