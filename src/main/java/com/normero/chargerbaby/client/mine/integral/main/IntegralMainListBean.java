/*
 * Fetches one page of goods, ten per page, and prices each item against the user's credit value,
 * which is passed in as the list parameter. The request goes through
 * IntegralMainModule.onGifsGoodList. The map step then writes the cash part into price and the
 * credit part into integralValue, which IntegralMainVH displays.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import com.normero.chargerbaby.client.mine.integral.entity.CommodityModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;
import java.util.HashMap;

import io.reactivex.Observable;

public class IntegralMainListBean extends CommodityModel implements IListBean{
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        HashMap map = new HashMap();
        map.put("page", String.valueOf(page));
        map.put("size",String.valueOf(10));
        String userCrediftVal = "0";
        if(param != null){
            userCrediftVal = param.toString();
        }
        double doubleVal = 0.0;
        try {
            // A missing or unparseable parameter leaves 0, so every item's full market price
            // becomes cash.
            doubleVal = Double.valueOf(userCrediftVal);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        final Double currentVal = doubleVal;

        return new IntegralMainModule().onGifsGoodList(map).map(res -> {
            if(res != null && !res.isEmpty()){
                for (IntegralMainListBean integralMainListBean : res) {
                    if(integralMainListBean != null){
                        try {
                            double goodVal = 0.0;
                            if(integralMainListBean.product != null && integralMainListBean.product.market_price != null){
                                goodVal = integralMainListBean.product.market_price;
                            }
                            // With credit 30, a price of 25.4 gives cash 0 and credit 26 (rounded
                            // up); with credit 10, a price of 25 gives cash 15 and credit 10.
                            if(currentVal >= goodVal){
                                integralMainListBean.price = 0.0;
                                integralMainListBean.integralValue = Math.ceil(goodVal);
                            }
                            else{
                                integralMainListBean.price = goodVal - currentVal;
                                integralMainListBean.integralValue = currentVal;
                            }

                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
            return res;
        });
    }
}
