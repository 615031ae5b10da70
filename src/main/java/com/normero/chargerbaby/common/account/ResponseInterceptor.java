/*
 * Network interceptor that lets each call proceed, hands the response and the config's context to
 * ServerClock.syncFromResponse, and returns the response unchanged.
 */
package com.normero.chargerbaby.common.account;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class ResponseInterceptor implements Interceptor {
    private final BaseApiConfig apiConfig;

    private ResponseInterceptor(BaseApiConfig config) {
        apiConfig = config;
    }

    public static Interceptor create(BaseApiConfig config) {
        return new ResponseInterceptor(config);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The sync runs after the server answers, whatever the status code.
        Response response = chain.proceed(request);
        ServerClock.syncFromResponse(response, apiConfig.getContext());
        return response;
    }
}
