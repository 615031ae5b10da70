/*
 * Describes one battery item offered under an order and appears in QrBorrowBean.borrow_goods.
 * Fields are public as well as wrapped by getters and setters, so code can change them without
 * going through a setter.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

import java.io.Serializable;

public class GoodsEnumBean implements Serializable {

    public String id;
    public String battery_good_id;
    public String battery_name;
    /**
     * Price and count are Strings, so callers must parse them before doing sums, and a null or
     * malformed value is not caught here.
     */
    public String battery_price;
    public String battery_num;
    public String institution_id;
    public String remarks;

    public String getBattery_good_id() {
        return battery_good_id;
    }

    public String getBattery_name() {
        return battery_name;
    }

    public String getBattery_num() {
        return battery_num;
    }

    public String getBattery_price() {
        return battery_price;
    }

    public String getId() {
        return id;
    }

    public String getInstitution_id() {
        return institution_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setBattery_good_id(String battery_good_id) {
        this.battery_good_id = battery_good_id;
    }

    public void setBattery_name(String battery_name) {
        this.battery_name = battery_name;
    }

    public void setBattery_num(String battery_num) {
        this.battery_num = battery_num;
    }

    public void setBattery_price(String battery_price) {
        this.battery_price = battery_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstitution_id(String institution_id) {
        this.institution_id = institution_id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
