/*
 * Receives the zipped map from IntegralMainPresenter.loadData. When a view is attached, it hides
 * the wait progress and hands the account info, credit value and exchange rates to the view, using
 * the keys IntegralZipFunction filled.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.client.mine.integral.entity.ExchangRateModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.functions.Consumer;

final class LoadDataConsumer implements Consumer{
    private final IntegralMainPresenter presenter;

    private LoadDataConsumer(IntegralMainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(IntegralMainPresenter presenter) {
        return new LoadDataConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        HashMap<Integer,Object> map = (HashMap<Integer, Object>) o;
        // A null map still calls every show method, each with null.
        if(presenter.mView != null){
            presenter.mView.hideWaitProgress();
            presenter.mView.showAccountInfo(map == null ? null : (AccountInfoBean)map.get(0));
            presenter.mView.showCreditValue(map == null ? null : (HashMap)map.get(1));
            presenter.mView.showExchangeRate(map == null ? null : (ArrayList<ExchangRateModel>)map.get(2));
        }
        // Clearing only empties the map. The three objects already passed to the view keep their
        // contents.
        if(map != null){
            map.clear();
        }
    }
}
