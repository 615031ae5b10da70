/*
 * Serializable data holder for an organisation record. Every field except del_flag is a String,
 * including coordinates and balance, so callers must parse any numbers themselves. Each private
 * field has a plain getter and setter whose names keep the field's underscores, as in getOrg_id.
 * institution_type is public and has neither accessor, and del_flag uses an is-prefixed getter.
 */
package com.normero.chargerbaby.client.mine.history;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so the JVM derives one from the class shape; adding or
 * removing fields changes it, and previously serialized instances then fail to deserialize.
 */
public class BorrowOrgBean implements Serializable{
	/**
	 * Kept as text; neither the field nor its setter applies any format or null check.
	 */
	private String org_id;
	private String org_name;
	/**
	 * The getter and setter names follow this field name exactly, so renaming the field means
	 * renaming both accessors as well.
	 */
	private String org_adress;
	private String province;
	private String province_name;
	private String city;
	private String city_name;
	private String county;
	private String county_name;
	private String user_name;
	private String phone;
	private String create_by;
	/**
	 * lng and lat are stored as strings and are not parsed or range-checked anywhere in this
	 * class.
	 */
	private String lng;
	private String update_by;
	private String lat;
	/**
	 * Held as a String, so this class does no numeric rounding; any arithmetic needs parsing by
	 * the caller.
	 */
	private String balance;
	private String domain;
	private String platform_cd;
	private String school_id;
	private String vip_type;
	private String update_date;
	private String create_date;
	private String remarks;
	private String authentication;
	private String expires;
	private String hot;
	private String org_img;
	/**
	 * The only primitive field: it is false when never set, whereas the String fields start as
	 * null.
	 */
	private boolean del_flag;
	/**
	 * Public and without accessors, unlike every other field; code reads and writes it directly,
	 * and it is still serialized.
	 */
	public String institution_type;

	public String getAuthentication() {
		return authentication;
	}

	public void setAuthentication(String authentication) {
		this.authentication = authentication;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCity_name() {
		return city_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getCounty_name() {
		return county_name;
	}

	public void setCounty_name(String county_name) {
		this.county_name = county_name;
	}

	public String getCreate_by() {
		return create_by;
	}

	public void setCreate_by(String create_by) {
		this.create_by = create_by;
	}

	public String getCreate_date() {
		return create_date;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getExpires() {
		return expires;
	}

	public void setExpires(String expires) {
		this.expires = expires;
	}

	public String getHot() {
		return hot;
	}

	public void setHot(String hot) {
		this.hot = hot;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getOrg_adress() {
		return org_adress;
	}

	public void setOrg_adress(String org_adress) {
		this.org_adress = org_adress;
	}

	public String getOrg_id() {
		return org_id;
	}

	public void setOrg_id(String org_id) {
		this.org_id = org_id;
	}

	public String getOrg_img() {
		return org_img;
	}

	public void setOrg_img(String org_img) {
		this.org_img = org_img;
	}

	public String getOrg_name() {
		return org_name;
	}

	public void setOrg_name(String org_name) {
		this.org_name = org_name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPlatform_cd() {
		return platform_cd;
	}

	public void setPlatform_cd(String platform_cd) {
		this.platform_cd = platform_cd;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getProvince_name() {
		return province_name;
	}

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getSchool_id() {
		return school_id;
	}

	public void setSchool_id(String school_id) {
		this.school_id = school_id;
	}

	public String getUpdate_by() {
		return update_by;
	}

	public void setUpdate_by(String update_by) {
		this.update_by = update_by;
	}

	public String getUpdate_date() {
		return update_date;
	}

	public void setUpdate_date(String update_date) {
		this.update_date = update_date;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getVip_type() {
		return vip_type;
	}

	public void setVip_type(String vip_type) {
		this.vip_type = vip_type;
	}

	public boolean isDel_flag() {
		return del_flag;
	}

	public void setDel_flag(boolean del_flag) {
		this.del_flag = del_flag;
	}
}
