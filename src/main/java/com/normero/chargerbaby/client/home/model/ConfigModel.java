package com.normero.chargerbaby.client.home.model;

import android.content.Context;
import android.text.TextUtils;

import com.normero.chargerbaby.client.home.main.HomeApi;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.chargerbaby.common.utils.SpHelper;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * Server config is cached as JSON in SpHelper under the key "ConfigModel".
 */
public class ConfigModel extends BaseResponseModel{

    private static final String TAG = "ConfigModel";
    /**
     * 全局-缓存配置信息bean
     * @param context
     * @return
     */
    public static ConfigModel getInstance(Context context){
        SpHelper spHelper = SpHelper.getInstance(context);
        String jsonStr = spHelper.getString(TAG);
        if (!TextUtils.isEmpty(jsonStr)) {
            // Returns null when nothing is cached, so callers must check before use.
            return new Gson().fromJson(jsonStr, ConfigModel.class);
        }
        return null;
    }

    /**
     * 缓存配置信息bean
     * @param context
     * @param config
     */
    public static void updateConfigModel(Context context, ConfigModel config){
        SpHelper spHelper = SpHelper.getInstance(context);
        // A null config is stored as an empty string, which getInstance reads back as null.
        spHelper.putString(TAG, config == null ? "" : config.toString());
    }

    @Override
    public String toString() {
        // toString is the cache format, so changing it changes what getInstance must parse.
        return new Gson().toJson(this);
    }

    /**
     * 获取全局配置
     * @return
     */
    public static Observable<ConfigModel> getServiceConfigList() {
        return new Api<>(HomeApi.class, BaseApiConfig.create())
                .getApiService()
                .getCommonConfig()
                .compose(RxSchedulers.io_main());
    }
}
