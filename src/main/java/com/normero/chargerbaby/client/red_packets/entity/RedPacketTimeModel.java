/*
 * Serializable task record carrying an id, remarks and a total count.
 */
package com.normero.chargerbaby.client.red_packets.entity;

import java.io.Serializable;

public class RedPacketTimeModel implements Serializable {

    public String id;
    public int task_total_num;
    public String remarks;
}
