/*
 * Plain serializable holder of account fields, each with a getter and setter pair. Every value
 * except the VIP flag and the id list is kept as a String. No parsing, range or format check
 * happens here, so callers must convert amounts, levels and times themselves.
 */
package com.normero.chargerbaby.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit serialVersionUID, so Java serialization computes one from the class shape,
 * and adding or renaming fields stops older serialized forms from reading back.
 */
public class UserAccountBean implements Serializable {

    private String balance;
    private String credit;
    private String deposit;
    private String user_id;
    private String total_benefit;
    private String level;
    private String experience;
    /**
     * Kept as a String; no date or time format is enforced here.
     */
    private String vip_expire_time;
    private String master_id;
    /**
     * The setter stores and the getter returns the same list reference with no copy, so edits
     * through either change this bean; null until set.
     */
    private List<String> prentice_ids;
    /**
     * A primitive that defaults to false when never set; its getter is named isIs_vip because the
     * field name already starts with is.
     */
    private boolean is_vip;
    private String vipBenefit;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTotal_benefit() {
        return total_benefit;
    }

    public void setTotal_benefit(String total_benefit) {
        this.total_benefit = total_benefit;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getVip_expire_time() {
        return vip_expire_time;
    }

    public void setVip_expire_time(String vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public List<String> getPrentice_ids() {
        return prentice_ids;
    }

    public void setPrentice_ids(List<String> prentice_ids) {
        this.prentice_ids = prentice_ids;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getVipBenefit() {
        return vipBenefit;
    }

    public void setVipBenefit(String vipBenefit) {
        this.vipBenefit = vipBenefit;
    }


}
