/*
 * Serializable payload of an order id, quantity and price, all kept as strings.
 */
package com.normero.chargerbaby.client.mine.integral.entity;

import java.io.Serializable;

public class OrderPayInfo implements Serializable {
    public String id;
    public String quantity;
    public String price;
}
