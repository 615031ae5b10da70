/*
 * Fetches record page 1 with size 1 only to read the summary totals, showing progress on subscribe
 * and hiding it after either success or error.
 */
package com.normero.chargerbaby.business.withdraw.record;

public class RecordPresenter extends WithdrawRecordContract.BaseRecordPresenter {

    public void loadRecords(String orgId){
        mRxManage.add(mModel.requestList(1,1, orgId)
                .doOnSubscribe(s -> mView.showWaitProgress())
                .subscribe(o -> {
                    mView.showInfo(o);
                    mView.hideWaitProgress();
                },e -> {
                    e.printStackTrace();
                    mView.hideWaitProgress();
                }));
    }
}
