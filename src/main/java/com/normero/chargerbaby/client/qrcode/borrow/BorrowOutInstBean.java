/*
 * Holds the details of the institution that issued a borrow and travels inside QrBorrowBean as
 * borrow_out_inst. It is a plain Serializable holder, which is why it can ride inside the intent
 * extra that QrBorrowActivity reads. Almost every value is a String, including balance, dates and
 * expires, and none is parsed or checked here. Only lat and lng are doubles and del_flag is a
 * boolean, so those three take Java defaults when no value is set.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

import java.io.Serializable;

/**
 * Each getter returns its field unchanged and each setter assigns without validation, null
 * handling or trimming.
 */
public class BorrowOutInstBean implements Serializable {

    private String authentication;
    /**
     * A String, so any arithmetic on the balance needs parsing by the caller, and a null or
     * non-numeric value is passed through.
     */
    private String balance;
    private String city;
    private String city_name;
    private String county;
    private String county_name;
    private String create_by;
    private String create_date;
    /**
     * Primitive, so it reads false when no value was ever set.
     */
    private boolean del_flag;
    private String domain;
    private String expires;
    private String hot;
    /**
     * Defaults to 0.0, so an unset position cannot be told apart from a real 0.0 coordinate. The
     * same holds for lng.
     */
    private double lat;
    private double lng;
    /**
     * The field and its getter and setter spell it org_adress. Anything that maps fields by name
     * depends on this exact spelling.
     */
    private String org_adress;
    private String org_id;
    private String org_img;
    private String org_name;
    private String phone;
    private String platform_cd;
    private String province;
    private String province_name;
    private String remarks;
    private String school_id;
    private String update_by;
    private String update_date;
    private String user_name;
    private String vip_type;

    public String getAuthentication() {
        return authentication;
    }

    public String getBalance() {
        return balance;
    }

    public String getCity() {
        return city;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCounty() {
        return county;
    }

    public String getCounty_name() {
        return county_name;
    }

    public String getCreate_by() {
        return create_by;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getDomain() {
        return domain;
    }

    public String getExpires() {
        return expires;
    }

    public String getHot() {
        return hot;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getOrg_adress() {
        return org_adress;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getOrg_img() {
        return org_img;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatform_cd() {
        return platform_cd;
    }

    public String getProvince() {
        return province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSchool_id() {
        return school_id;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean.
     */
    public boolean isDel_flag() {
        return del_flag;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setDel_flag(boolean del_flag) {
        this.del_flag = del_flag;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    /**
     * Stores any double, out-of-range or NaN values included.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOrg_adress(String org_adress) {
        this.org_adress = org_adress;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setOrg_img(String org_img) {
        this.org_img = org_img;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatform_cd(String platform_cd) {
        this.platform_cd = platform_cd;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }
}
