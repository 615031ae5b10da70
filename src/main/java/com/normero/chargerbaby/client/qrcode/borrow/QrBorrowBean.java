/*
 * Result of creating a borrow order. It carries the order id, the goods list, the issuing
 * institution and a code. startWithBean needs a non-empty id, or no borrow screen opens.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

import java.io.Serializable;
import java.util.ArrayList;

public class QrBorrowBean implements Serializable {

    public ArrayList<GoodsEnumBean> borrow_goods;
    public String id;
    /**
     * Public only, with no getter or setter, unlike the other fields.
     */
    public BorrowOutInstBean borrow_out_inst;
    public String borrow_out_code;

    public ArrayList<GoodsEnumBean> getBorrow_goods() {
        return borrow_goods;
    }

    public String getBorrow_out_code() {
        return borrow_out_code;
    }

    public String getId() {
        return id;
    }

    public void setBorrow_goods(ArrayList<GoodsEnumBean> borrow_goods) {
        this.borrow_goods = borrow_goods;
    }

    public void setBorrow_out_code(String borrow_out_code) {
        this.borrow_out_code = borrow_out_code;
    }

    public void setId(String id) {
        this.id = id;
    }
}
