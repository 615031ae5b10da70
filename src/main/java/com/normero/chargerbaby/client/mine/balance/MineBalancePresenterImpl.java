/*
 * Presenter that loads the balance screen's data: account info through MineModule and borrow
 * status through HomeModule, with each subscription kept in mRxManage. The consumer classes call
 * back into the static handlers here. Each handler that touches the view checks mView first, so
 * results that arrive with no view attached are dropped.
 */
package com.normero.chargerbaby.client.mine.balance;

import android.text.TextUtils;

import com.normero.chargerbaby.client.home.main.HomeModule;
import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.client.mine.mian.MineModule;

public class MineBalancePresenterImpl extends MineBalanceContract.MineBalancePresenter {

    public void loadAccountInfo() {
        if(mView!=null){
            // Progress is shown only when a view is attached. The success and error handlers both
            // hide it, so each account-info request that completes ends the progress.
            mView.showWaitProgress();
        }
        mRxManage.add(new MineModule().getAccountInfo().subscribe(AccountInfoConsumer.create(this), AccountInfoErrorConsumer.create(this)));
    }

    public void loadBorrowStatus(){
        // Borrow status shows no progress, and its errors are ignored, which leaves the fragment's
        // notBorrowing at null.
        mRxManage.add(new HomeModule().getStatus().subscribe(BorrowStatusConsumer.create(this), IgnoreErrorConsumer.getInstance()));
    }

    static void onBorrowStatusLoaded(MineBalancePresenterImpl presenter, BorrowStatusBean bean) {
        if (presenter.mView != null) {
            presenter.mView.showBorrowStatus(bean);
        }
    }

    static void onAccountInfoLoaded(MineBalancePresenterImpl presenter, AccountInfoBean bean) {
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            presenter.mView.showAccountInfo(bean);
        }
    }

    static void onAccountInfoError(MineBalancePresenterImpl presenter, Throwable e) {
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            // The throwable's own message is preferred, and the fixed fallback text is used when
            // the throwable is null or its message is empty.
            presenter.mView.showNotice(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage()
                    : "获取用户信息失败，请稍候重试！");
        }
    }

    static void onBorrowStatusError(Throwable e) {
    }
}
