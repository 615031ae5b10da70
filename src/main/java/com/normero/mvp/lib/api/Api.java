/*
 * Builds a Retrofit service of type T from an IApiConfig, returned by getApiService. The
 * constructor assembles an OkHttp client with a process-wide disk cache, header injection, body
 * logging, a retry interceptor, an offline-cache interceptor and any extra interceptors the config
 * lists. Each request gets the config headers, is logged, then passes the retry interceptor, which
 * may re-send it and hands the final status and error body to the config's checkCodeStatus. The
 * cache interceptor forces cached responses when the device is offline and rewrites Cache-Control
 * on responses.
 */
package com.normero.mvp.lib.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api<T> {
    /**
     * Shared by all Api instances in the process and keyed by directory, so services built with
     * the same context reuse one Cache; access is synchronized on the map itself.
     */
    private static final Map<File, Cache> CACHES = new HashMap<>();
    private T mApiService;
    private Retrofit retrofit;
    private IApiConfig mIApiConfig;

    /**
     * The config must supply a non-null context, whose cache directory is read below, and a base
     * URL that Retrofit accepts.
     */
    public Api(Class<T> service, @NonNull IApiConfig apiConfig) {
        mIApiConfig = apiConfig;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                // Headers are appended here, so a header already on the request under the same
                // name is sent with both values.
                Request request = getHeadInfoBuilder(chain, false);
                return chain.proceed(request);
            }
        };

        File cacheFile = new File(mIApiConfig.getContext().getCacheDir(), "cache");
        // 1024 * 1024 * 100 = 104,857,600 bytes, a 100 MiB disk cache under the app cache
        // directory.
        // One Cache per directory: OkHttp's disk cache breaks when two instances write to one folder.
        Cache cache;
        synchronized (CACHES) {
            cache = CACHES.get(cacheFile);
            if (cache == null) {
                cache = new Cache(cacheFile, 1024 * 1024 * 100);
                CACHES.put(cacheFile, cache);
            }
        }

        // A timeout of zero or less falls back to 7676 ms for both read and connect. Application
        // interceptors run in add order: headers, logging, retry, cache, then any from the config. The
        // cache interceptor also runs on the network side.
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .readTimeout(mIApiConfig.getTimeOut() <= 0 ? 7676 : mIApiConfig.getTimeOut(), TimeUnit.MILLISECONDS)
                .connectTimeout(mIApiConfig.getTimeOut() <= 0 ? 7676 : mIApiConfig.getTimeOut(), TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)//application 级别
                .addInterceptor(new RetryIntercepter())
                .addInterceptor(new HttpCacheInterceptor())
                .addNetworkInterceptor(new HttpCacheInterceptor())
                .cache(cache);//缓存文件夹

        // Added after the built-in interceptors, so these run inside them: they see requests that
        // already carry the config headers, and every re-send from RetryIntercepter passes through
        // them again.
        if (mIApiConfig.getApplicationInterceptorList() != null && !mIApiConfig.getApplicationInterceptorList().isEmpty()) {
            for (Interceptor i : mIApiConfig.getApplicationInterceptorList()) {
                if (i != null) {
                    b.addInterceptor(i);
                }
            }
        }

        // Network interceptors run after the network instance of HttpCacheInterceptor and only for
        // real network exchanges, not for responses served from cache.
        if (mIApiConfig.getNetworkInterceptorList() != null && !mIApiConfig.getNetworkInterceptorList().isEmpty()) {
            for (Interceptor i : mIApiConfig.getNetworkInterceptorList()) {
                if (i != null) {
                    b.addNetworkInterceptor(i);
                }
            }
        }

        // Dates use the given pattern with a numeric zone offset, and null fields are written as
        // JSON nulls rather than omitted.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        retrofit = new Retrofit.Builder()
                .client(b.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(mIApiConfig.getBaseUrl())
                .build();
        // Retrofit builds a dynamic proxy for the service type, so it must be an interface or
        // creation throws.
        mApiService = retrofit.create(service);
    }

    /**
     * head info
     */
    private Request getHeadInfoBuilder(Interceptor.Chain chain, boolean isReplaceHead) {
        // Returns a copy of the chain's current request with every config header applied: with
        // isReplaceHead true each header replaces earlier values of that name, otherwise it is
        // appended. A null chain gives null; a null config or header map gives the request
        // unchanged.
        if (chain == null) return null;
        Request.Builder builder = chain.request().newBuilder();
        if (mIApiConfig != null && mIApiConfig.getHeadMap() != null) {
            Map<String, String> headMap = mIApiConfig.getHeadMap();
            if (headMap != null) {
                for (Map.Entry<String, String> entry : headMap.entrySet()) {
                    if (isReplaceHead) {
                        builder.header(entry.getKey(), entry.getValue());
                    } else {
                        builder.addHeader(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        return builder.build();
    }

    /**
     * retry intercepter
     */
    private class RetryIntercepter implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Response response = chain.proceed(chain.request());

            // A null response maps to code 0; a retry entry applies only when its errorCode is
            // positive, equals the received code and maxRetry is at least 1.
            int code = response == null ? 0 : response.code();
            ApiRetryBean bean = getRetryBean(code);
            if (bean != null && bean.errorCode > 0 && code == bean.errorCode && bean.maxRetry > 0) {
                // Re-sends exactly maxRetry times, closing each previous response first so its
                // connection is released, and keeps only the last, e.g. maxRetry 3 means four
                // network calls; re-sent requests replace rather than append the config headers.
                for (int i = 0; i < bean.maxRetry; i++) {//重连次数
                    Log.e("geolo", "code : " + code + "调用失败，请求重连。。。");
                    if (response != null) response.close();
                    response = chain.proceed(getHeadInfoBuilder(chain, true));
                }
            }

            String bodyStr = "";
            // Only responses with a status outside 200-299 have their body read; successful ones
            // pass an empty string.
            if (response != null && !response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    BufferedSource source = responseBody.source();
                    if (source != null) {
                        source.request(Long.MAX_VALUE); // Buffer the entire body.
                        Buffer buffer = source.buffer();
                        if (buffer != null) {
                            // Reading from a clone leaves the buffered bytes in place, so the
                            // caller can still read the returned response's body.
                            bodyStr = buffer.clone().readString(Charset.forName("UTF-8"));
                        }
                    }
                }
            }

            if (mIApiConfig != null) {
                // -1 signals that no response was received.
                mIApiConfig.checkCodeStatus(response == null ? -1 : response.code(), bodyStr, response);
            }
            return response;
        }
    }

    /**
     * get retry bean
     */
    private ApiRetryBean getRetryBean(int code) {
        // Returns the first config entry whose errorCode equals the code, or null when none
        // matches or the list is null or empty.
        if (mIApiConfig != null && mIApiConfig.getApiRetryBeanList() != null && !mIApiConfig.getApiRetryBeanList().isEmpty()) {
            for (ApiRetryBean bean : mIApiConfig.getApiRetryBeanList()) {
                if (bean != null && bean.errorCode == code) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * cache interceptor
     */
    private class HttpCacheInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            // The same class is registered as both an application and a network interceptor, so a
            // request reaching the network passes this logic twice.
            Request request = chain.request();
            //没网时强制使用缓存
            if (mIApiConfig != null && !isNetConnected(mIApiConfig.getContext())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(request);
            if (isNetConnected(mIApiConfig.getContext())) {
                //有网络
                String cacheControl = request.cacheControl().toString();
                response = response.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")//清除头信息
                        .build();
            } else {
                //没网络
                int maxTime = 4 * 7 * 24 * 60 * 60;
                // Offline, responses are marked usable from cache up to four weeks stale: 4 * 7 *
                // 24 * 60 * 60 = 2,419,200 seconds.
                response = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxTime)
                        .removeHeader("Pragma")//清除头信息
                        .build();
            }
            return response;
        }
    }

    /**
     * 网络是否连接
     */
    private boolean isNetConnected(Context context) {
        // True only when the system reports an active network that is connected; a missing
        // ConnectivityManager or no active network counts as offline.
        boolean isNetConnected = false;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                isNetConnected = true;
            }
        }
        return isNetConnected;
    }

    public T getApiService() {
        return mApiService;
    }
}
