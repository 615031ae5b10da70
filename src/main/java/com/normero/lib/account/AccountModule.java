/*
 * Implements the account model by turning each call into one AccountService request: each method
 * builds a new Api client from the passed config, shapes its arguments as a request object, a
 * string map or plain values, and applies RxSchedulers.io_main before returning the Observable.
 * The class has no fields, so nothing is kept between calls and they may come in any order.
 */
package com.normero.lib.account;

import android.support.annotation.NonNull;

import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountBindThirdAppModel;
import com.normero.lib.account.model.AccountChangePWDModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.HashMap;

public class AccountModule implements AccountContract.IModelCreate {

    @Override
    public Observable<BaseResponseModel> changePWD(@NonNull IApiConfig config, String userName, String password) {
        // The service is built from this call's config, so each request goes to whatever setup its
        // caller passed.
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        // Password change is sent as an AccountChangePWDModel object rather than a field map.
        AccountChangePWDModel changePWDModel = new AccountChangePWDModel();
        changePWDModel.user_name = userName;
        changePWDModel.password = password;
        return mService.changePWD(changePWDModel).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig config, String account, String type) {
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        return mService.getVerificationCode(account, type).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> login(@NonNull IApiConfig config, String userName, String password) {
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        // Form fields are keyed by the server's field names; HashMap accepts null values, so a
        // null userName or password is put in as is.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("password", password);
        // force_login is always the string "true"; no caller can request a non-forced login.
        map.put("force_login", String.valueOf(true));
        return mService.login(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> loginByCode(@NonNull IApiConfig config, String userName, String code) {
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        // Same keys as login with code in place of password, sent to loginByVerifiCode.
        map.put("code", code);
        map.put("force_login", String.valueOf(true));
        return mService.loginByVerifiCode(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLogin(@NonNull IApiConfig config, String userName, String password, boolean isCreate) {
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("password", password);
        map.put("force_login", String.valueOf(true));
        // isCreate becomes "true" or "false"; for example onOrgLogin(cfg, "a", "b", false) sends
        // user_name=a, password=b, force_login=true, create=false.
        map.put("create", String.valueOf(isCreate));
        return mService.onOrgLogin(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLoginByCode(@NonNull IApiConfig config, String userName, String code, boolean isCreate) {
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("code", code);
        map.put("force_login", String.valueOf(true));
        map.put("create", String.valueOf(isCreate));
        // Same four keys as onOrgLogin with code instead of password, sent to
        // onOrgLoginByVerifiCode.
        return mService.onOrgLoginByVerifiCode(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig config, String type) {
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        // The type string is passed through unchanged, with no check here.
        return mService.isBindByThirdType(type).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<UserInfo> getUserInfoFromHttp(@NonNull IApiConfig config) {
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        // Takes no user argument; only the config shapes this request.
        return mService.getUserInfo().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig config, String type) {
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        // Shares the type parameter with isBindByThirdType but returns a TicketBean instead of an
        // AccountIsBindModel.
        return mService.getBindInfoByThirdType(type).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig config, AccountLoginThirdAppModel model) {
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        // Request models are forwarded unchanged here and in the two bind methods below.
        return mService.loginByThirdApp(model).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig config, AccountBindOurAppModel model) {
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        return mService.onBindByOurApp(model).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig config, AccountBindThirdAppModel model) {
        AccountService mService = new Api<>(AccountService.class, config).getApiService();
        return mService.onBindByThirdApp(model).compose(RxSchedulers.io_main());
    }

}
