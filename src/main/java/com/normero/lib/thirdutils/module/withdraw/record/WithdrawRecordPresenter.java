/*
 * Loads the withdrawal totals for the record screen and passes the API config down to its module.
 * loadRecords adds its subscription to mRxManage and reports to the view only while mView is set.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordModule, WithdrawRecordFragment> {

    /**
     * Asks for page 1 with size 1 only for the totals; an error just hides the progress.
     */
    public void loadRecords(String orgId) {
        // Size 1 keeps the answer small, since only the totals are read and the single record is
        // ignored.
        mRxManage.add(mModel.requestList(1, 1, orgId).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // The view can be gone by the time the request starts or answers, hence the null
                // check in each callback.
                if (mView != null) {
                    mView.showWaitProgress();
                }
            }
        }).subscribe(new Consumer<WithdrawRecordInfo>() {
            @Override
            public void accept(WithdrawRecordInfo info) throws Exception {
                if (mView != null) {
                    mView.showInfo(info);
                    mView.hideWaitProgress();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                if (mView != null) {
                    mView.hideWaitProgress();
                }
            }
        }));
    }

    @Override
    public void setApiConfig(IApiConfig apiConfig) {
        super.setApiConfig(apiConfig);
        // Forwarded so that module requests use the same config as the presenter.
        mModel.setApiConfig(apiConfig);
    }
}
