/*
 * Drives the points main screen. onResume reloads account info, credit value and exchange rates,
 * and exchangeCredit posts one exchange. Results go to this package's Consumer classes, which
 * update mView.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.google.common.collect.Maps;

import java.util.HashMap;

public class IntegralMainPresenter extends IntegralMainContract.Presenter {

    public void loadData() {
        // zip waits for all three requests and emits one map from IntegralZipFunction. If any of
        // them fails, only LoadErrorConsumer runs.
        mRxManage.add(io.reactivex.Observable.zip(mModel.getAccountInfo(), mModel.getIntegralValue(),mModel.getExchangeRate(null),IntegralZipFunction.getInstance())
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(LoadProgressConsumer.create(this))
                .subscribe(LoadDataConsumer.create(this),LoadErrorConsumer.create(this)));
    }

    public void exchangeCredit(String rate,int type){
        HashMap<String,Object> p = Maps.newHashMap();
        p.put("credit",rate);
        mRxManage.add(mModel.exchangeCredit2CreditValue(p)
                .doOnSubscribe(ExchangeProgressConsumer.create(this))
                .subscribe(ExchangeResultConsumer.create(this,type),ExchangeErrorConsumer.create(this,type)));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }
}
