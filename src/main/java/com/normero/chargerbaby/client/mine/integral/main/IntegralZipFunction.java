/*
 * Merges the three load results into one HashMap. Keys 0, 1 and 2 hold the account info, credit
 * value map and exchange-rate list, and LoadDataConsumer reads them by those keys. One stateless
 * instance is shared.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.client.mine.integral.entity.ExchangRateModel;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.functions.Function3;

final class IntegralZipFunction implements Function3{
    private static final IntegralZipFunction instance = new IntegralZipFunction();

    private IntegralZipFunction() {
    }

    public static Function3 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object t1, Object t2, Object t3) {
        HashMap<Integer,Object> map = Maps.newHashMap();
        // These casts tie each key to its source's position in loadData's zip. Reordering the
        // sources makes the AccountInfoBean or HashMap cast throw.
        map.put(0,(AccountInfoBean) t1);
        map.put(1,(HashMap)t2);
        map.put(2,(ArrayList<ExchangRateModel>)t3);
        return map;
    }
}
