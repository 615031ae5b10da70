/*
 * Supplies network settings to BaseApiConfig: the application context, a fixed timeout, the user's
 * ticket read from TicketBean, and the base URL.
 */
package com.normero.chargerbaby.client.api;

import android.content.Context;
import android.text.TextUtils;

import com.normero.chargerbaby.ChargerBabyApplication;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.lib.account.TicketBean;

public class ChargerBabyNetConfig extends BaseApiConfig {
    @Override
    public Context getContext() {
        return ChargerBabyApplication.getContext();
    }

    @Override
    public long getTimeOut() {
        // 60 * 1000 evaluates to 60000.
        return 60 * 1000;
    }

    @Override
    public String getTicket() {
        // Returns an empty string instead of null when there is no context, no TicketBean or an
        // empty ticket.
        if (ChargerBabyApplication.getContext() == null){
            return "";
        }
        TicketBean ticketBean = TicketBean.getInstance(ChargerBabyApplication.getContext());
        if (ticketBean == null){
            return "";
        } else {
            return TextUtils.isEmpty(ticketBean.ticket) ? "" : ticketBean.ticket;
        }
    }

    @Override
    public String getBaseUrl() {
        String url;
        // status is fixed at 0, so the switch always picks the first URL; case 1 and default run
        // only if this value is edited.
        int status = 0;
        switch (status) {
            case 0:
                url = "https://api.example/";// 服务器
                break;
            case 1:
                url = "https://test-api.example/";// 测试
                break;
            default:
                url = "https://api.example/";// 服务器
        }
        // The "api.base.url" setting points the app at another server (the stand-in in runs and tests)
        return System.getProperty("api.base.url", url);
    }
}
