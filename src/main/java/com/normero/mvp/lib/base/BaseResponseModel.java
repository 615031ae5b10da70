package com.normero.mvp.lib.base;

/**
 * Plain server answer: a status code string and a message.
 */
public class BaseResponseModel {
    public String http_code;
    public String message;

    public BaseResponseModel() {
    }
}
