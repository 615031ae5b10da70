/*
 * Presenter that subscribes to the model's borrow and return confirmations, routes each outcome to
 * the matching success or error consumer, and registers the subscription with mRxManage.
 */
package com.normero.chargerbaby.business.qrcode;

public class BusQRCodePresenter extends BusQRCodeContract.BusQRCodeBasePresenter {

    public void borrowDevice(String boxId)
    {
        mRxManage.add(mModel.borrowConfirm(boxId).subscribe(BorrowSuccessConsumer.create(this), BorrowErrorConsumer.create(this)));
    }

    public void returnDevice(String boxId, String orgId)
    {
        mRxManage.add(mModel.returnConfirm(boxId, orgId).subscribe(ReturnSuccessConsumer.create(this), ReturnErrorConsumer.create(this)));
    }

}
