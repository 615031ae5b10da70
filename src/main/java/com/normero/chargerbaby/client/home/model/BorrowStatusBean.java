package com.normero.chargerbaby.client.home.model;

import com.normero.chargerbaby.client.home.model.state.BorrowStateHelper;

import java.io.Serializable;

public class BorrowStatusBean implements Serializable{
    private String status;                 //状态
    public long diff_time;                 //时间差

    /**
     * diff_time is in milliseconds, and zero or a negative value gives an empty string. For
     * example, 3,723,000 ms gives "01:02:03", and 90,061,000 ms gives "1天1小时1分" with the seconds
     * dropped.
     */
    public String getDiffTimeFormat(){
        String diffTime = "";
        if(diff_time > 0){
            int day = (int) (diff_time / (1000 * 60 * 60 * 24));
            int hour = (int) ((diff_time - day * (1000L * 60 * 60 * 24)) / (1000 * 60 * 60));
            int miniute = (int)((diff_time - day * (1000L * 60 * 60 * 24) - hour*(1000*60*60))/(1000*60));
            int second = (int)((diff_time - day * (1000L * 60 * 60 * 24) - hour*(1000*60*60) - miniute * 60 * 1000 )/1000);
            if(day>0){
                diffTime = day + "天" + hour + "小时" + miniute + "分";
            } else {
                if(hour>0){
                    diffTime += (hour>9 ? hour : "0"+hour) + ":";
                }
                diffTime += (miniute>9 ? miniute : "0"+miniute) + ":";
                diffTime += (second>9 ? second : "0"+second);
            }
        }
        return diffTime;
    }

    /**
     * 获取状态
     */
    public int getOrderState(){
        // Returns -1 when status is null or not numeric, or when the helper throws.
        int state = -1;
        try {
            state = BorrowStateHelper.INSTANCE.toBorrowState(Integer.valueOf(status));
        } catch (Exception e) {
        }
        return state;
    }



}
