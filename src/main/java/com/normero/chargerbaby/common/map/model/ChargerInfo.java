/*
 * Plain data holder for one charging outlet shown on the map. It holds the outlet's organisation,
 * owner, position, business state and address, its region codes and names, and a list of battery
 * stock entries. Values sit in public fields, mostly strings, and many have a getter and a setter.
 * Only isBusiness derives a value from the stored data. It implements IListBean from the mvp
 * library.
 */
package com.normero.chargerbaby.common.map.model;

import android.text.TextUtils;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

public class ChargerInfo implements IListBean {

    /**
     * Server values such as balance and distance are kept as text; nothing here parses or formats
     * them.
     */
    public String authentication;
    public String balance;
    /**
     * lat and lng are doubles, unlike most fields, and default to 0.0 when never set.
     */
    public double lat;
    public double lng;
    public String org_id;
    public String org_name;
    public String phone;
    public String school_id;
    public String user_name;
    public String battery_num;
    /**
     * Read by isBusiness, where only the exact string "1" counts as open.
     */
    public String on_business;
    public String vip_type;
    public String hot;
    public String org_adress;
    public String distance;
    public String on_business_day_desc;
    /**
     * Stock entries of GoodInfoBean. The list is null until set, and the getter and setter pass
     * the list itself rather than a copy.
     */
    public List<GoodInfoBean> battery_good_stock_res_list;

    /**
     * Region fields come in code and name pairs: city with city_name, county with county_name,
     * province with province_name.
     */
    public String city;
    public String city_name;
    public String county;
    public String county_name;
    public String create_date;
    public String update_date;
    /**
     * Primitive flag, false unless set.
     */
    public boolean del_flag;
    public String province;
    public String province_name;

    /**
     * Each getter returns its field as stored, with no defaulting or conversion.
     */
    public String getAuthentication() {
        return authentication;
    }

    public List<GoodInfoBean> getBattery_good_stock_res_list() {
        return battery_good_stock_res_list;
    }

    public String getBattery_num() {
        return battery_num;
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

    public String getCreate_date() {
        return create_date;
    }

    /**
     * domain, org_img, remarks and update_by are declared near the end of the class; Java lets
     * these accessors use them anyway.
     */
    public String getDomain() {
        return domain;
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

    public String getOn_business() {
        return on_business;
    }

    public String getOn_business_day_desc() {
        return on_business_day_desc;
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
     * For example, "1" gives true, while null, "", "0" and " 1" give false, because equals
     * compares the whole string.
     */
    public boolean isBusiness() {
        return !TextUtils.isEmpty(on_business) && "1".equals(on_business);
    }

    public boolean isDel_flag() {
        return del_flag;
    }

    /**
     * Each setter stores its argument as given, including null, without any checks.
     */
    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public void setBattery_good_stock_res_list(List<GoodInfoBean> battery_good_stock_res_list) {
        this.battery_good_stock_res_list = battery_good_stock_res_list;
    }

    public void setBattery_num(String battery_num) {
        this.battery_num = battery_num;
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


    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setDel_flag(boolean del_flag) {
        this.del_flag = del_flag;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }


    public void setOn_business(String on_business) {
        this.on_business = on_business;
    }

    public void setOn_business_day_desc(String on_business_day_desc) {
        this.on_business_day_desc = on_business_day_desc;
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

    public void setPhone(String phone) {
        this.phone = phone;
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

    /**
     * Of the fields below, only org_img, update_by, domain and remarks have a getter and a setter.
     */
    public String platform_cd;             //    String   平台
    public String org_img;
    public String update_by;
    public String create_by;

    public String expires; //    String   到期时间
    public String domain; //    String   域名
    public String remarks;


    @Override
    public <D extends Serializable> Observable getPageAt(int pageIndex, D data, IApiConfig config) {
        return null;
    }

}
