/*
 * Serializable record of one award a user received, with its award definition nested in
 * task_award_response.
 */
package com.normero.chargerbaby.client.red_packets.entity;

import java.io.Serializable;

public class RedPacketAwardModel implements Serializable{
    public String task_id;
    public String record_time;
    public String remarks;
    public String id;
    public String user_id;
    public String award_id;
    public String award_no;
    public String task_record_id;
    public String data_id;
    public String award_value;
    public RedPacketAwardInfo task_award_response;
    private int flag;

    /**
     * The history row enables its exchange button only when this returns 2.
     */
    public int getAwardFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
