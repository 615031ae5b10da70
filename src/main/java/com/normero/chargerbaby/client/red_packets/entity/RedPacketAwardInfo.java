/*
 * Serializable holder for one award definition, with public string fields plus a private
 * award_type behind accessors. The history row reads remarks as the award image URL and treats
 * award_type "F" as a redemption-code award.
 */
package com.normero.chargerbaby.client.red_packets.entity;

import java.io.Serializable;

public class RedPacketAwardInfo implements Serializable {

    public String task_id;
    public String award_name;
    public String percentIntStart;
    public String percentIntEnd;
    public String remarks;
    public String id;
    public String award_num;
    public String award_surplus_num;
    public String award_have_num;
    public String award_interval;
    public String award_percent;
    public String flag;
    public String is_award_no;
    private String award_type;

    public String getAward_type() {
        return award_type;
    }

    public void setAward_type(String award_type) {
        this.award_type = award_type;
    }
}
