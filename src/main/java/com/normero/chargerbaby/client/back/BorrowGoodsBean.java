/*
 * A Serializable record of one borrow and return entry. Each field is private behind a plain
 * getter and setter, with no checks and no derived values. GiveBackDetailBean's goods list uses
 * the class of the same name from the history package, not this one.
 */
package com.normero.chargerbaby.client.back;

import java.io.Serializable;

public class BorrowGoodsBean implements Serializable {

    /**
     * Counts and times are kept as strings exactly as set; nothing in this class parses them.
     */
    private String battery_borrow_num;
    private String battery_borrow_time;
    /**
     * Int fields stay 0 until a setter assigns them, so a 0 cannot be told apart from an unset
     * value.
     */
    private int battery_good_id;
    private int battery_good_stock_borrow_info_id;
    private int battery_good_stock_return_id;
    private String battery_name;
    private String battery_return_num;
    private String battery_return_time;
    /**
     * Money is held as a string, so any arithmetic requires the caller to parse it first.
     */
    private String end_money;
    /**
     * id is a String, while the related ids above are ints.
     */
    private String id;
    private String remarks;
    /**
     * state and type are raw ints; this class defines no meaning for their values.
     */
    private int state;
    private int type;

    public String getBattery_borrow_num() {
        return battery_borrow_num;
    }

    public String getBattery_borrow_time() {
        return battery_borrow_time;
    }

    public int getBattery_good_id() {
        return battery_good_id;
    }

    public int getBattery_good_stock_borrow_info_id() {
        return battery_good_stock_borrow_info_id;
    }

    public int getBattery_good_stock_return_id() {
        return battery_good_stock_return_id;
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

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    /**
     * Setters store the given value unchanged, including null for the String fields.
     */
    public void setBattery_borrow_num(String battery_borrow_num) {
        this.battery_borrow_num = battery_borrow_num;
    }

    public void setBattery_borrow_time(String battery_borrow_time) {
        this.battery_borrow_time = battery_borrow_time;
    }

    public void setBattery_good_id(int battery_good_id) {
        this.battery_good_id = battery_good_id;
    }

    public void setBattery_good_stock_borrow_info_id(int battery_good_stock_borrow_info_id) {
        this.battery_good_stock_borrow_info_id = battery_good_stock_borrow_info_id;
    }

    public void setBattery_good_stock_return_id(int battery_good_stock_return_id) {
        this.battery_good_stock_return_id = battery_good_stock_return_id;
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

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }
}
