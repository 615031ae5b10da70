/*
 * Retrofit endpoints for messages. One is a POST that sends the params map as the request body and
 * returns a list of NoticeModel. The other is a GET that puts typeId into the URL path.
 */
package com.normero.chargerbaby.common.msg;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MsgApiService {
    @POST("common/userMessage/lisForPageForIsRead")
    Observable<ArrayList<NoticeModel>> getSystemMsgList(@Body HashMap pramas);

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String typeId);
}
