/*
 * Serializable details of a finished give-back: ids, the borrow and return institutions as
 * BorrowOrgBean, two timestamps, state, type, total money and the list of returned goods. The
 * fields are public and also have plain getters and setters that neither check nor convert values.
 */
package com.normero.chargerbaby.client.back;

import com.normero.chargerbaby.client.mine.history.BorrowOrgBean;

import java.io.Serializable;
import java.util.List;

public class GiveBackDetailBean implements Serializable {

    /**
     * Because the fields are public, callers can read or write them directly without going through
     * the setters.
     */
    public String battery_good_id;
    public String borrow_out_id;
    /**
     * Java serialization of this bean succeeds only if BorrowOrgBean and the history package's
     * BorrowGoodsBean are also Serializable; otherwise writeObject throws
     * NotSerializableException.
     */
    public BorrowOrgBean borrow_out_inst;
    public String borrow_out_institution_id;
    /**
     * The times are longs that stay 0 when unset; this class does not fix their unit.
     */
    public long borrow_out_time;
    public String id;
    public String remarks;
    public String return_code;
    public String return_institution_id;
    public BorrowOrgBean return_out_inst;
    public long return_out_time;
    /**
     * state, type and total_money are strings here, unlike the int state and type in
     * client.back.BorrowGoodsBean.
     */
    public String state;
    public String total_money;
    public String type;
    public String user_id;


    /**
     * This list stays null until it is set, so callers must check for null before iterating.
     */
    public List<com.normero.chargerbaby.client.mine.history.BorrowGoodsBean> return_goods;

    public String getBattery_good_id() {
        return battery_good_id;
    }

    /**
     * The borrow-goods accessor pair reads and writes return_goods; there is no separate
     * borrow_goods field.
     */
    public List<com.normero.chargerbaby.client.mine.history.BorrowGoodsBean> getBorrow_goods() {
        return return_goods;
    }

    public String getBorrow_out_id() {
        return borrow_out_id;
    }

    public BorrowOrgBean getBorrow_out_inst() {
        return borrow_out_inst;
    }

    public String getBorrow_out_institution_id() {
        return borrow_out_institution_id;
    }

    public long getBorrow_out_time() {
        return borrow_out_time;
    }

    public String getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_institution_id() {
        return return_institution_id;
    }

    public BorrowOrgBean getReturn_out_inst() {
        return return_out_inst;
    }

    public long getReturn_out_time() {
        return return_out_time;
    }

    public String getState() {
        return state;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBattery_good_id(String battery_good_id) {
        this.battery_good_id = battery_good_id;
    }

    public void setBorrow_goods(List<com.normero.chargerbaby.client.mine.history.BorrowGoodsBean> return_goods) {
        this.return_goods = return_goods;
    }

    public void setBorrow_out_id(String borrow_out_id) {
        this.borrow_out_id = borrow_out_id;
    }

    public void setBorrow_out_inst(BorrowOrgBean borrow_out_inst) {
        this.borrow_out_inst = borrow_out_inst;
    }

    public void setBorrow_out_institution_id(String borrow_out_institution_id) {
        this.borrow_out_institution_id = borrow_out_institution_id;
    }

    public void setBorrow_out_time(long borrow_out_time) {
        this.borrow_out_time = borrow_out_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setReturn_institution_id(String return_institution_id) {
        this.return_institution_id = return_institution_id;
    }

    public void setReturn_out_inst(BorrowOrgBean return_out_inst) {
        this.return_out_inst = return_out_inst;
    }

    public void setReturn_out_time(long return_out_time) {
        this.return_out_time = return_out_time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


}
