/*
 * Serializable record of one credit change, with its type, value, creator, date and order number.
 */
package com.normero.chargerbaby.client.mine.integral.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class IntegralBean implements Serializable{
    public String id;
    public String type;
    public String type_desc;
    public String create_by;
    public String create_date;
    public Double credit_value;
    public String order_no;

    /**
     * Only the type "exchange" yields "+"; any other, null or empty type yields an empty string,
     * so nothing is prefixed.
     */
    public String getSymbolByType(){
        if(!TextUtils.isEmpty(type)){
            switch (type) {
                case "exchange":
                    return "+";
                default:
                    return "";
            }
        }

        return "";
    }
}
