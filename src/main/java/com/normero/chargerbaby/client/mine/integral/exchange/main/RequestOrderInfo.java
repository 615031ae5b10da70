/*
 * One ordered item: the goods id and its quantity as text.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import java.io.Serializable;

public class RequestOrderInfo implements Serializable {
    public String good_id;
    public String quantity;
}
