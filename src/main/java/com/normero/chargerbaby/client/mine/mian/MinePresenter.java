/*
 * Loads the mine screen by zipping the account and credit requests, so the view is updated once,
 * after both have emitted.
 */
package com.normero.chargerbaby.client.mine.mian;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.HashMap;

import io.reactivex.Observable;

public class MinePresenter extends MineContract.Presenter {

    @Override
    public void loadData() {

        Observable<AccountInfoBean> accountInfo = mModel.getAccountInfo();
        Observable<HashMap> integralValue = mModel.getIntegralValue();

        // The subscription is kept in mRxManage; doOnSubscribe shows progress, and the success or
        // error consumer hides it.
        mRxManage.add(Observable.zip(accountInfo, integralValue, AccountIntegralCombiner.getInstance())
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(ShowProgressConsumer.create(this))
                .subscribe(AccountResultConsumer.create(this), ErrorConsumer.create(this)));
    }
}
