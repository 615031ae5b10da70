/*
 * Order-creation request: receiver address id, points to spend and the ordered goods.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import java.io.Serializable;
import java.util.ArrayList;

public class RequestConfirmOrderInfo implements Serializable {
    public String receiver_id;
    public String exchange_point;
    public ArrayList<RequestOrderInfo> order_item_list;
}
