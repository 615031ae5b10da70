/*
 * Retrofit endpoint declarations for the profile screen. `getBalance` returns a raw `HashMap`
 * whose "balance" key the presenter reads.
 */
package com.normero.chargerbaby.business.mine;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MineApiService {

    /**
     * The id argument is substituted into the {id} path segment.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @GET("common/user/account/InstitutionBalance")
    Observable<HashMap> getBalance();//一个map {balance}

}
