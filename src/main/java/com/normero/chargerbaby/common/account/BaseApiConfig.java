/*
 * Supplies the shared request setup for the API layer: per-request headers, a retry entry for 406,
 * one network interceptor and handling of error codes. create() picks the concrete subclass, which
 * provides the ticket and the context. Each request's headers carry a validation code derived from
 * ServerClock time, while ResponseInterceptor passes every response to ServerClock.
 * checkCodeStatus shows a toast for 400, and for 401, 406 and 410 it clears the stored user and
 * opens the login screen with the server's message.
 */
package com.normero.chargerbaby.common.account;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.normero.chargerbaby.ChargerBabyApplication;
import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.chargerbaby.client.api.ChargerBabyNetConfig;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.api.ApiRetryBean;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.secret.NormeroSecretUtils;
import com.normero.secret.TotpCounter;
import com.normero.secret.Utilities;
import com.google.common.collect.Lists;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONObject;

/**
 *
 * 说明：API请求的基本信息配置，公共部分（例如错误拦截）在此实现，差异部分由子类实现
 */
public abstract class BaseApiConfig implements IApiConfig{
    /**
     * 工厂方法
     */
    public static BaseApiConfig create(){
        // The literal always contains "client", so ChargerBabyNetConfig is returned.
        return "client_official".contains("client") ? new ChargerBabyNetConfig() : new ApiConfig();
    }

    /**
     * Static, so built once and shared by every instance; the interceptor inside holds the config
     * that first asked for the list.
     */
    private static List<Interceptor> networkInterceptors;
    private static List<Interceptor> applicationInterceptors;

    @Override
    public List<ApiRetryBean> getApiRetryBeanList() {
        // A single entry pairing status 406 with 1.
        return Lists.newArrayList(
                new ApiRetryBean(406, 1)
        );
    }

    /**
     * 获取应用拦截器
     */
    @Override
    public List<Interceptor> getApplicationInterceptorList() {
        return applicationInterceptors;
    }

    @Override
    public Map<String, String> getHeadMap() {
        // A fresh map per call, so validcode, tourist and ticket reflect the moment each request
        // is built.
        Map<String, String> maps = new HashMap<>();
        maps.put("Content-Type", "application/json"); // 头部信息属性
        maps.put("version", String.valueOf(20));
        maps.put("os", "android");
        maps.put("Accept", "*/*");
        maps.put("api_version", "1");
        if ("client_official".contains("client")) {
            maps.put("site", "share_customer");
        } else {
            maps.put("site", "share_trader");
        }
        maps.put("validcode", getTotpCode());
        // Sent as "true" when no ticket is stored, else "false".
        maps.put("tourist", isTourist(getContext()) + "");
        maps.put("ticket", getTicket());
        return maps;
    }

    public abstract String getTicket();

    public boolean isTourist(Context ctx) {
        TicketBean userBean = TicketBean.getInstance(ctx);
        // A missing bean and a null or empty ticket both count as a tourist.
        if (userBean == null || TextUtils.isEmpty(userBean.ticket)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取网络拦截器
     */
    @Override
    public List<Interceptor> getNetworkInterceptorList() {
        if (networkInterceptors == null) {
            networkInterceptors = new LinkedList<>();
            networkInterceptors.add(ResponseInterceptor.create(this));
        }

        return networkInterceptors;
    }

    /**
     * 拦截错误码
     */
    @Override
    public void checkCodeStatus(int code, String msg, okhttp3.Response response) {
        KLog.v("API", "拦截到的错误信息，code:" + code + " , msg:" + msg);
        // Codes 404 and 500 reach empty handlers and any other code falls to default, so they are
        // only logged above.
        switch (code) {
            case 400:
                showErrorMessage(msg);
                break;
            case 401:
                handleUnauthorized(msg);
                break;
            case 404:
                handleNotFound(msg);
                break;
            case 406:
                handleSessionExpired(msg);
                break;
            case 410:
                handleTicketInvalid(msg);
                break;
            case 500:
                handleServerError(msg);
                break;
            default:
                break;
        }
    }

    private void showErrorMessage(String msg) {
        // Posted to the main looper so the toast is shown on the UI thread even when this runs on
        // a network thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(ToastRunnable.create(msg));
    }

    public void handleTicketInvalid(String msg) {
        //票据失效 请返回登录页面
        Context ctx = ChargerBabyApplication.getContext();
        // Nothing happens when the application context is unavailable.
        if (ctx != null) {
            //清除ticket和用户信息
            TicketBean.updateUserBean(ctx, null);
            // The stored user is cleared before parsing, so it stays cleared even when msg is not
            // JSON; in that case the exception is printed and no login screen opens. The text
            // shown is the body's "message" field, or empty if absent.
            try {
                LoginActivity.startLoginWithError(ctx, true, new JSONObject(msg).optString("message"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //没有登陆,跳转到登陆页面
    public void handleUnauthorized(String msg) {
        Context ctx = ChargerBabyApplication.getContext();
        if (ctx != null) {
            //清除ticket和用户信息
            TicketBean.updateUserBean(ctx, null);
            try {
                // Same steps as handleTicketInvalid: clear the user, then open login with the
                // body's "message" field.
                LoginActivity.startLoginWithError(ctx, true, new JSONObject(msg).optString("message"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleNotFound(String msg) {
    }

    private void handleServerError(String msg) {
    }

    /**
     * 406 错误提示
     */
    private void handleSessionExpired(String msg) {
        KLog.e("geolo", "okhttp,406 错误提示！！！！");
        // Same clearing and login as for 401 and 410, with an extra outer catch around the context
        // lookup.
        try {
            Context context = ChargerBabyApplication.getContext();
            if (context != null) {
                TicketBean.updateUserBean(context, null);
                try {
                    LoginActivity.startLoginWithError(context, true, new JSONObject(msg).optString("message"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTotpCode() {
        // Counter built with 30 and fed the time from ServerClock.now, converted to seconds;
        // NormeroSecretUtils turns the counter value into the number sent as the validcode header.
        TotpCounter counter = new TotpCounter(30);
        long t = counter.getValueAtTime(Utilities.millisToSeconds(ServerClock.now(getContext()).getTime()));
        String validCode = String.valueOf(NormeroSecretUtils.getValidCode(t));
        return validCode;
    }
}
