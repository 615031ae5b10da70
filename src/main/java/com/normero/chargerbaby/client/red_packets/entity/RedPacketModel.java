/*
 * Serializable description of one red-packet task, with public string fields, a nested task_record
 * and two private int flags that are reachable only through accessors.
 */
package com.normero.chargerbaby.client.red_packets.entity;

import java.io.Serializable;

public class RedPacketModel implements Serializable{

    public String program;
    public String content;
    public String id;
    public RedPacketTimeModel task_record;
    public String url;
    public String start_time;
    public String show_image;
    public String flag_name;
    public String remarks;
    public String create_date;
    public String task_name;
    public String end_time;
    public String link;
    public String update_date;
    public String description;
    private int flag;
    private int time_flag;


    public int getFlag() {
        return flag;
    }

    /**
     * The getter and setter for time_flag use the camel-case name TimeFlag, unlike the field
     * itself.
     */
    public int getTimeFlag() {

        return time_flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
    public void setTimeFlag(int time_flag) {
        this.time_flag = time_flag;
    }

}
