/*
 * Gson-mapped server reply to a payment request, used by PayManager. The first five fields carry
 * order data with accessors, and sign serves as the Alipay order string; the fields after the
 * comment hold the WeChat parameters, read directly as public fields.
 */
package com.normero.chargerbaby.client.pay.utils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayModel implements Serializable{

    public String amount;
    public String order_no;
    public String callback_url;
    public String product_name;
    public String sign;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    //wechat payment response
    public String prepayid;
    public String appid;
    public String noncestr;
    /**
     * The JSON key is package, a Java keyword, so the annotation maps it to package_value.
     */
    @SerializedName( "package" )
    public String package_value;
    public String partnerid;
    public String timestamp;
}
