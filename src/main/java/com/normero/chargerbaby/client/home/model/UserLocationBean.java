package com.normero.chargerbaby.client.home.model;

import java.io.Serializable;

public class UserLocationBean implements Serializable{
    public String user_id;
    public String flag;
    public String lat;
    public String lng;
    public String location;
    public String description;
    public String remarks;
    public String reidmarks;
    public String distance;

    /**
     * Throws NullPointerException when distance is null and NumberFormatException when it is not
     * numeric.
     */
    public Double getDistance() {
        return Double.valueOf(distance);
    }
}
