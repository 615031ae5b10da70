package com.normero.mvp.lib.api;

import android.content.Context;

import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Settings Api builds its OkHttp client and Retrofit service from. Implementations also need a
 * public no-argument constructor, because screens rebuild them from their class name.
 */
public interface IApiConfig {

    Context getContext();

    String getBaseUrl();

    /**
     * Read and connect timeout in milliseconds; zero or less means the Api default.
     */
    long getTimeOut();

    /**
     * Headers added to every request.
     */
    Map<String, String> getHeadMap();

    List<Interceptor> getApplicationInterceptorList();

    List<Interceptor> getNetworkInterceptorList();

    List<ApiRetryBean> getApiRetryBeanList();

    /**
     * Called with every response code; body is the error body of a failed response, else "".
     */
    void checkCodeStatus(int code, String body, Response response);
}
