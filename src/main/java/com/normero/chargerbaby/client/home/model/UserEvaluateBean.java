package com.normero.chargerbaby.client.home.model;

import java.io.Serializable;

/**
 * Scores and counts are strings, so parse them before comparing or summing.
 */
public class UserEvaluateBean implements Serializable{
    public String id;
    public String user_id;
    public String type;
    public String service_type;
    public String total_score;
    public String total_num;
    public String score;
    public String remarks;
}
