/*
 * Supplies the network settings that the shared Api wrapper reads: the current user's ticket, the
 * base server address, the application context and the HTTP timeout. The ticket is looked up
 * through TicketBean on every call, and each getter returns a non-null value.
 */
package com.normero.chargerbaby.business.api;

import android.content.Context;
import android.text.TextUtils;

import com.normero.chargerbaby.ChargerBabyApplication;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.lib.account.TicketBean;

public class ApiConfig extends BaseApiConfig {

    /**
     *
     * 获取当前用户的ticket
     * 保证context在application中获取
     */
    @Override
    public String getTicket(){
        // The result is an empty string when there is no application context, no stored ticket
        // bean, or an empty ticket, so callers never receive null.
        if(ChargerBabyApplication.getContext() != null){
            TicketBean user = TicketBean.getInstance(ChargerBabyApplication.getContext());
            if(user != null){
                return TextUtils.isEmpty(user.ticket) ? "" : user.ticket;
            }
        }
        return "";
    }

    /**
     * 获取API请求的主地址
     */
    @Override
    public String getBaseUrl() {
        String url;
        // As written, the selector is the constant 0, so case 0 is always taken; changing the
        // selector picks the other server as the default.
        switch (0) {
            case 0:
                url = "https://share.service.example/";
                break;
            case 1:
                url = "https://test.service.example/";
                break;
            default:
                url = "https://share.service.example/";
                break;
        }
        // The "api.base.url" setting points the app at another server (the stand-in in runs and tests)
        return System.getProperty("api.base.url", url);
    }

    /**
     * 获取全局的context
     */
    @Override
    public Context getContext() {
        return ChargerBabyApplication.getContext();
    }

    /**
     * 获取http连接超时时间
     */
    @Override
    public long getTimeOut() {
        // 60 * 1000 gives 60000, which is sixty seconds when read as milliseconds.
        return 60 * 1000;
    }

}
