/*
 * Shows progress before starting the QR request and keeps the subscription in mRxManage.
 * QrSuccessConsumer or QrErrorConsumer hides the progress later.
 */
package com.normero.chargerbaby.client.mine.invite;

public class InviteFriendPresenter extends InviteFriendContract.Presenter {
    public void loadQrCode(String url){
        if(mView != null){
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.getDimensionUrl(url).subscribe(QrSuccessConsumer.create(this),QrErrorConsumer.create(this)));
    }
}
