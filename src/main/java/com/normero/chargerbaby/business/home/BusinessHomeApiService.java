/*
 * Declares the Retrofit GET endpoints for the business home screen; each returns an RxJava
 * Observable, and the two id methods put their argument into the URL path segment.
 */
package com.normero.chargerbaby.business.home;

import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BusinessHomeApiService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @GET("share/batterygoodstock/info/{id}")
    Observable<BusinessHomeModel> getInventoryAndOrg(@Path("id") String id);

    @GET("common/userAccount/info")
    Observable<AccountInfoBean> getAccountInfo();
}
