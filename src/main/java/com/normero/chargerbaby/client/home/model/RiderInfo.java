package com.normero.chargerbaby.client.home.model;

import java.io.Serializable;

public class RiderInfo implements Serializable{
    /**
     * All fields are strings, so lng, lat and distance must be parsed before use.
     */
    public String distance;

    public String id;               //主键id
    public String user_id;          //用户id
    public String flag;             //骑手标记
    public String description;      //骑手描述
    public String location;         //定位信息
    public String lng;              //经度
    public String lat;              //纬度
    public String remarks;          //备注
}
