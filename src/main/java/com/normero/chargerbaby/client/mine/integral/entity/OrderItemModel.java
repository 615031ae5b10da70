/*
 * Serializable line of an order, with quantities and prices kept as strings plus the nested
 * GoodModel; the exchange detail screen reads only the first item's name, thumbnail and
 * good.product.market_price.
 */
package com.normero.chargerbaby.client.mine.integral.entity;

import java.io.Serializable;

public class OrderItemModel implements Serializable {
    public String id;
    public String orders;
    public String product;
    public String sn;
    public String full_name;
    public String name;
    public String specification_values;
    public String price;
    public String quantity;
    public String shipped_quantity;
    public String return_quantity;
    public String thumbnail;
    public String weight;
    public String is_gift;
    public String remarks;
    public String low_points;
    public String low_price;
    public String review_status;
    public GoodModel good;
    public String good_id;

}
