package com.normero.mvp.lib.api;

/**
 * A response code that Api retries, and how many times.
 */
public class ApiRetryBean {
    public int errorCode;
    public int maxRetry;

    public ApiRetryBean(int errorCode, int maxRetry) {
        this.errorCode = errorCode;
        this.maxRetry = maxRetry;
    }
}
