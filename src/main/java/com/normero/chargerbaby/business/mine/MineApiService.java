package com.normero.chargerbaby.business.mine;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.p;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MineApiService {

    @GET("url/{id}")
    p<BaseResponseModel> request(@Query("id") String id);

    /**
     * The body is parsed as a plain map, and MinePresenter reads only its "balance" key.
     */
    @GET("common/user/account/InstitutionBalance")
    p<HashMap> getBalance();//一个map {balance}

}
