/*
 * Carries the ticket and tokens returned by login calls and keeps one cached instance, saved as
 * JSON with nulls included in a private preferences file. updateUserBean writes the JSON
 * synchronously with commit and replaces the cache. getInstance reads and parses the saved JSON
 * only while the cache is null.
 */
package com.normero.lib.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class TicketBean extends BaseResponseModel implements Serializable {

    private static final String TAG = "TicketBean";

    public String ticket;

    public String open_id;

    public String is_new;
    public String third_party;
    private String access_token;
    private String access_code;
    private static TicketBean mInstance;

    public static TicketBean getInstance(@NonNull Context context) {
        // While nothing is saved the cache stays null, so each call reads preferences again and
        // returns null.
        if (mInstance == null) {
            SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
            String message = sp.getString(TAG, "");

            if (!TextUtils.isEmpty(message)) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                mInstance = gson.fromJson(message, TicketBean.class);
            }
        }

        return mInstance;
    }

    public static void updateUserBean(@NonNull Context context, TicketBean tool) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Passing null saves an empty string, which getInstance treats as nothing saved.
        String jsonStr = tool == null ? "" : tool.toString();
        sp.edit().putString(TAG, jsonStr).commit();
        mInstance = tool;
    }

    @Override
    public String toString() {
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson(this);
    }

    public String getAccess_token() {
        // Falls back to access_code when access_token is null or empty: token null and code "c"
        // give "c".
        return TextUtils.isEmpty(access_token) ? access_code : access_token;
    }

    public boolean isNewUser() {
        // Case sensitive: only "true" or "1" count, so "TRUE" or "yes" give false.
        return !TextUtils.isEmpty(is_new) &&
                (is_new.equals(String.valueOf(true)) || is_new.equals("1"));
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
