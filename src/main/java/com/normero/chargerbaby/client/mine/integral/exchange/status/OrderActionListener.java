/*
 * Callbacks that the order buttons and dialogs use to send an order id, with any chosen values,
 * back to the owner.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

public interface OrderActionListener {
    void contactBuyer(String order_id);

    void closeOrder(String order_id);

    void contactBusiness(String order_id);

    void confirmOrder(String order_id, String k, String money);

    void deleteOrder(String order_id);

    void updateStatus(String order_id, String memo);
}
