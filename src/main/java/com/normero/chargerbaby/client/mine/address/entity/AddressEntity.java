package com.normero.chargerbaby.client.mine.address.entity;

import java.io.Serializable;

public class AddressEntity implements Serializable {

    public String address; // 地址
    public String city_org_cd; // 市
    public String city_org_name; // 市
    public String country_org_cd; // 县（区）
    public String country_org_name; // 县（区）
    public String consignee; // 收件人
    public String full_address; // 全地址
    public String id;
    /**
     * Kept as text, and isDefault() accepts only the exact string "true", so null, "TRUE" or "1"
     * all read as not default.
     */
    private String is_default; // 是否是默认地址 true 是 false 否
    public String phone; // 手机
    public String sheng_org_cd; // 省
    public String sheng_org_name; // 省

    public boolean isDefault() {
        return "true".equals(is_default);
    }

    public void setIsDefault(boolean isDefault) {
        is_default = String.valueOf(isDefault);
    }
}
