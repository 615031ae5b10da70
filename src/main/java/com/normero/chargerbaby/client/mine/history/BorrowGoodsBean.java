/*
 * One battery line of a borrow record, kept exactly as received, with counts, times and the money
 * amount all held as Strings. Each field is public and also has a getter and setter, and neither
 * path checks values. BorrowHistoryVH shows the name, borrow number and type of a record's first
 * two lines.
 */
package com.normero.chargerbaby.client.mine.history;

import java.io.Serializable;

/**
 * 电池
 */
public class BorrowGoodsBean implements Serializable {

    /**
     * Fields are public, so callers can set them directly without the setters; both paths behave
     * the same.
     */
    public String battery_borrow_num;
    public String battery_borrow_time;
    public String battery_good_id;
    public String battery_good_stock_borrow_id;
    public String battery_good_stock_borrow_info_id;
    /**
     * Passed straight to setText by the history row, where a null name shows as empty text.
     */
    public String battery_name;
    public String battery_return_num;
    public String battery_return_time;
    /**
     * The amount stays text; nothing in this class parses or rounds it.
     */
    public String end_money;
    public String id;
    public String remarks;
    public String state;
    /**
     * The history row shows " ( 还 )" when this is "1" and " ( 购 )" for any other value, including
     * null or empty, but only on records in state 3 or 6.
     */
    public String type;

    public String getBattery_borrow_num() {
        return battery_borrow_num;
    }

    public String getBattery_borrow_time() {
        return battery_borrow_time;
    }

    public String getBattery_good_id() {
        return battery_good_id;
    }

    public String getBattery_good_stock_borrow_id() {
        return battery_good_stock_borrow_id;
    }

    public String getBattery_good_stock_borrow_info_id() {
        return battery_good_stock_borrow_info_id;
    }

    public String getBattery_name() {
        return battery_name;
    }

    public String getBattery_return_num() {
        return battery_return_num;
    }

    public String getBattery_return_time() {
        return battery_return_time;
    }

    public String getEnd_money() {
        return end_money;
    }

    public String getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getState() {
        return state;
    }

    /**
     * The history row calls equals("1") on this only after a TextUtils.isEmpty check, so a null
     * type reads as not-return.
     */
    public String getType() {
        return type;
    }

    public void setBattery_borrow_num(String battery_borrow_num) {
        this.battery_borrow_num = battery_borrow_num;
    }

    public void setBattery_borrow_time(String battery_borrow_time) {
        this.battery_borrow_time = battery_borrow_time;
    }

    public void setBattery_good_id(String battery_good_id) {
        this.battery_good_id = battery_good_id;
    }

    public void setBattery_good_stock_borrow_id(String battery_good_stock_borrow_id) {
        this.battery_good_stock_borrow_id = battery_good_stock_borrow_id;
    }

    public void setBattery_good_stock_borrow_info_id(String battery_good_stock_borrow_info_id) {
        this.battery_good_stock_borrow_info_id = battery_good_stock_borrow_info_id;
    }

    public void setBattery_name(String battery_name) {
        this.battery_name = battery_name;
    }

    public void setBattery_return_num(String battery_return_num) {
        this.battery_return_num = battery_return_num;
    }

    public void setBattery_return_time(String battery_return_time) {
        this.battery_return_time = battery_return_time;
    }

    public void setEnd_money(String end_money) {
        this.end_money = end_money;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }
}
