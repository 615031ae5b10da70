/*
 * Serializable product variant with stock, cost, deposit and price fields, where market_price is
 * numeric and most of the others stay strings.
 */
package com.normero.chargerbaby.client.mine.integral.entity;

import java.io.Serializable;

public class ProductModel implements Serializable{
    public String weight;
    /**
     cost	'实际成本',
     deposit	'保证金',
     is_default	'是否默认',
     stock	'库存',
     allocated_stock	'已分配库存',
     specification_values	'规格'
     */
    public String product_id;
    public String good_id;
    public String cost;
    public String deposit;
    public String is_default;
    public String stock;
    public String allocated_stock;
    public String specification_values;
    public String version;
    public String vip_price;

    public Double market_price;//	原价
    public String price;//	售价

    /**
     * Parses cost as a float. A null or non-numeric cost makes Float.valueOf throw, and the
     * exception is swallowed, so the result falls back to 0: "12.5" gives 12.5 and "abc" gives 0.
     */
    public float getCostValue(){
        float cost_value=0;
        try {
            cost_value=Float.valueOf(cost);
        }catch (Exception e){

        }
        return cost_value;
    }


}
