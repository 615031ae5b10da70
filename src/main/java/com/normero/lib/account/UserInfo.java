/*
 * Holds the user profile and saves it as JSON under the key "_UserInfo" in the "SP_ShareData"
 * preferences file. Unlike TicketBean there is no cache: each getInstance call parses a new
 * object, or returns null when nothing is saved.
 */
package com.normero.lib.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private final static String Tag = "_UserInfo";

    public String user_id;
    public String user_name;
    public String user_img;
    public String user_type;
    public String user_type_name;
    public String user_phone;
    /**
     * Gson keeps this default when the JSON has no roleType entry, because the class has a
     * no-argument constructor that runs field initializers.
     */
    public String roleType = "false";
    public String phone;
    public String institution_name;    //所属机构
    public String duties_name;
    public String account;             //用户账号
    public String post;
    public String sex;                 //性别
    public String ring_id;
    public String service_id;
    public String user_sex;           //性别
    public static synchronized UserInfo getInstance(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE);
        String jsonStr = mSharedPreferences.getString(Tag, null);

        UserInfo app_config_info;
        if (!TextUtils.isEmpty(jsonStr)) {
            Gson gson = new Gson();
            app_config_info = gson.fromJson(jsonStr, UserInfo.class);
        } else {
            app_config_info = null;
        }

        return app_config_info;
    }

    public static synchronized void updateUserBean(Context context, UserInfo tool) {
        SharedPreferences sp;
        sp = context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE);
        String jsonStr = tool == null ? "" : tool.toString();
        // apply() writes in the background; null saves an empty string, which getInstance reads
        // back as null.
        sp.edit().putString(Tag, jsonStr).apply();
    }


    /**
     * Checks "male" in either field before "female", and defaults to 男 otherwise: sex "female"
     * with user_sex "male" gives 男, and both null also gives 男.
     */
    public String getSexName(){
         String sex_result = "";
         if ( (sex!=null && sex.equals("male"))
         ||   user_sex != null && user_sex.equals("male") ){
            sex_result = "男";
        } else if( (sex != null && sex.equals("female")) ||
                (user_sex != null && user_sex.equals("female"))
         ){
            sex_result = "女";
        } else {
            sex_result = "男";
        }
         return sex_result;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
