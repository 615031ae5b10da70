package com.normero.chargerbaby.client.mine.integral.exchange.status;

public interface OrderActionListener {
    void contactBuyer(String order_id);

    void closeOrder(String order_id);

    void remindOrder(String order_id);

    void confirmOrder(String order_id, String k, String money);

    void deleteOrder(String order_id);

    /**
     * Takes the status before the order id, unlike the other methods.
     */
    void updateStatus(String order_status, String order_id);
}
