/*
 * Declares the account endpoints as a Retrofit interface; each call returns an RxJava Observable
 * that performs the HTTP request when subscribed, and paths are relative to the Retrofit base URL.
 * POST methods send their argument as the request body with explicit JSON Accept and Content-type
 * headers. GET methods carry data only in path segments or query parameters.
 */
package com.normero.lib.account;

import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountBindThirdAppModel;
import com.normero.lib.account.model.AccountChangePWDModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Two pairs of methods share an endpoint: login and loginByVerifiCode both post to common/login,
 * and onOrgLogin and onOrgLoginByVerifiCode both post to common/institution/login. The methods in
 * each pair differ only in the keys and values the caller puts in the map. getUserInfo is
 * overloaded: without an argument it calls common/user/info, and with an id it appends that id as
 * a path segment.
 */
public interface AccountService {

    //登录
    @POST("common/login")
    @Headers({ "Accept: application/json","Content-type: application/json"})
    Observable<TicketBean> login(@Body HashMap<String, String> datas);

    //登录-验证码验证
    @POST("common/login")
    @Headers({ "Accept: application/json","Content-type: application/json"})
    Observable<TicketBean> loginByVerifiCode(@Body HashMap<String, String> datas);

    //获取用户信息
    @GET("common/user/info")
    Observable<UserInfo> getUserInfo();

    //获取用户信息-通过指定用户id
    @GET("common/user/info/{user_id}")
    Observable<UserInfo> getUserInfo(@Path("user_id") String userId);

    //获取验证码
    @GET("common/message/get")
    Observable<BaseResponseModel> getVerificationCode(@Query("phone") String phone, @Query("type") String type);

    //更改密码
    @POST("common/user/password")
    @Headers({ "Accept: application/json","Content-type: application/json"})
    Observable<BaseResponseModel> changePWD(@Body AccountChangePWDModel model);

    //登录-第三方ticket返回
    @POST("common/login_ex/login")
    @Headers({ "Accept: application/json","Content-type: application/json"})
    Observable<TicketBean> loginByThirdApp(@Body AccountLoginThirdAppModel model);

    //第三方绑定用户
    @POST("common/common/buildDirectUser")
    @Headers({ "Accept: application/json","Content-type: application/json"})
    Observable<BaseResponseModel> onBindByOurApp(@Body AccountBindOurAppModel model);

    //#region 第三方登录
    //第三方绑定用户
    @POST("common/login_ex/bindUser")
    @Headers({ "Accept: application/json","Content-type: application/json"})
    Observable<TicketBean> onBindByThirdApp(@Body AccountBindThirdAppModel model);

    //获取第三方绑定信息
    @GET("common/login_ex/{type}")
    Observable<TicketBean> getBindInfoByThirdType(@Path("type") String appType);

    //检查第三方是否存在绑定
    @GET("common/common/isBind/{type}")
    Observable<AccountIsBindModel> isBindByThirdType(@Path("type") String appType);
    //#endregion

    //基础平台 机构用户登录
    @POST("common/institution/login")
    @Headers({ "Accept: application/json","Content-type: application/json"})
    Observable<TicketBean> onOrgLogin(@Body HashMap<String, String> datas);

    //基础平台 机构用户登录 - 验证码登录
    @POST("common/institution/login")
    @Headers({ "Accept: application/json","Content-type: application/json"})
    Observable<TicketBean> onOrgLoginByVerifiCode(@Body HashMap<String, String> datas);
}
