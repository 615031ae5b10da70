package com.normero.lib.thirdutils.module.withdraw.main;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Balance, withdrawal options, the withdraw request and the SMS code it is confirmed with.
 */
public interface WithdrawService {
    @GET("common/user/account/InstitutionBalance")
    Observable<WithdrawMoneyBean> getBalance();

    @POST("common/sysDict/list")
    Observable<ArrayList<WithdrawModel>> getWithdrawConfig(@Body HashMap<String, String> params);

    /**
     * Body: money, mail, name, check_code and, for an organisation, institution_id.
     */
    @POST("common/payment/withdrawCommonInstitution")
    @Headers({"Accept: application/json", "Content-type: application/json"})
    Observable<BaseResponseModel> withDraw(@Body HashMap<String, String> params);

    @GET("common/message/get")
    Observable<BaseResponseModel> getVerificationCode(@Query("phone") String phone, @Query("type") String type);
}
