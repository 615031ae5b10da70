package com.normero.lib.thirdutils.module.payment;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PayService {

    /**
     * Pays order dataId of type dataType by payTask (balance, wechat or alipay). Balance pays at
     * once; the others answer with what their SDK needs (sign for alipay; appid, partnerid,
     * prepayid, noncestr, timestamp, package and sign for wechat).
     */
    @GET("common/payment/pay/{dataId}/dataType/{dataType}/payTask/{pay}")
    Observable<HashMap<String, String>> pay(@Path("dataId") String dataId, @Path("dataType") String dataType, @Path("pay") String payTask);

    /**
     * The user's account; its user_account holds the balance.
     */
    @GET("common/userAccount/info")
    Observable<HashMap<String, Object>> getBalance();

    /**
     * The institution's balance, under key balance.
     */
    @GET("common/user/account/InstitutionBalance")
    Observable<HashMap<String, Object>> getOrgBalance(@Query("institution_id") String agentId);
}
