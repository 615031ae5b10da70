/*
 * Declares the account MVP contract: a view told of outcomes through one typed callback or a
 * message string, a model whose every method returns an Observable for one account request, and a
 * presenter base over both. Every operation takes an IApiConfig on each call rather than storing
 * one, so the caller picks the API setup each time. The presenter's action methods return void,
 * while getUserInfo, isBindByThirdType and getBindInfoByThirdType return an Observable for the
 * caller to subscribe. The presenter receives the verification type as AccountVerificationType but
 * the model takes a String, so the presenter has to convert between the two.
 */
package com.normero.lib.account;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountBindThirdAppModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.BaseView;

import io.reactivex.Observable;

public interface AccountContract {

    interface IView extends BaseView {

        /**
         * args is untyped, so callers and implementers must agree, for each AccountEventType, on
         * how many values are passed and of what types.
         */
        void onCallback(AccountEventType type, Object... args);

        /**
         * Plain text for the user, separate from the typed events of onCallback.
         */
        void showMsg(String msg);
    }

    /**
     * Model的接口
     */
    interface IModelCreate extends BaseModelCreate {
        Observable<BaseResponseModel> changePWD(@NonNull IApiConfig config, String userName, String password);

        //发送验证码
        Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig config, String account, String type);

        //登录
        Observable<TicketBean> login(@NonNull IApiConfig config, String userName, String password);

        //登录
        Observable<TicketBean> loginByCode(@NonNull IApiConfig config, String userName, String code);

        //登录
        Observable<TicketBean> onOrgLogin(@NonNull IApiConfig config, String userName, String password, boolean isCreate);

        //登录
        Observable<TicketBean> onOrgLoginByCode(@NonNull IApiConfig config, String userName, String code, boolean isCreate);

        //查询绑定情况
        Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig config, String type);

        //通过第三方app来判断是否已绑定
        Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig config, String type);

        /**
         * Returns the same TicketBean type as password and code login, so all login paths yield
         * one result type.
         */
        Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig config, AccountLoginThirdAppModel model);

        /**
         * Returns only a BaseResponseModel, unlike onBindByThirdApp, which returns a TicketBean.
         */
        Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig config, AccountBindOurAppModel model);

        //登录或者注册，同时绑定第三方
        Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig config, AccountBindThirdAppModel model);

        //获取用户数据
        Observable<UserInfo> getUserInfoFromHttp(@NonNull IApiConfig config);
    }

    /**
     * presenter的接口
     */
    abstract class IPresenter extends BasePresenter<IModelCreate, IView> {

        //获取用户数据
        public abstract Observable<UserInfo> getUserInfo(@NonNull IApiConfig config);

        //发送验证码
        public abstract void getVerificationCode(@NonNull IApiConfig config, String account, AccountVerificationType type);

        //登录
        public abstract void login(@NonNull IApiConfig config, String userName, String password, Activity activity);

        //登录
        public abstract void loginByCode(@NonNull IApiConfig config, String userName, String code, Activity activity);

        //修改密码
        public abstract void changePWD(@NonNull IApiConfig config, String userName, String password, Activity activity);

        //登录
        public abstract void onOrgLogin(@NonNull IApiConfig config, String userName, String password, boolean isCreate);

        //登录
        public abstract void onOrgLoginByCode(@NonNull IApiConfig config, String userName, String code, boolean isCreate);

        //查询绑定情况
        public abstract Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig config, String type);

        //通过第三方app来判断是否已绑定
        public abstract Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig config, String type);

        /**
         * Takes the same request model as the model method but returns nothing, so the caller gets
         * no stream back.
         */
        public abstract void loginByThirdApp(@NonNull IApiConfig config, AccountLoginThirdAppModel model);

        public abstract void onBindByOurApp(@NonNull IApiConfig config, AccountBindOurAppModel model);

        //登录或者注册，同时绑定第三方
        public abstract void onBindByThirdApp(@NonNull IApiConfig config, AccountBindThirdAppModel model);

        //获取登录的账号
        public abstract String getLoginAccount();

        //获取登录的密码
        public abstract String getLoginPassword();
    }
}
