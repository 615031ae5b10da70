/*
 * Retrofit endpoint declarations for the mine screen, each returning an RxJava Observable: account
 * info, the credit value as a raw map, and a request by path id.
 */
package com.normero.chargerbaby.client.mine.mian;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MineApi {

    /**用户账户信息**/
    @GET("share/shareUser/info")
    Observable<AccountInfoBean> getAccountInfo();

    /**信用分**/
    @GET("common/user/other/credit")
    Observable<HashMap> getIntegralValue();

    /**
     * The id fills the {id} segment, so "7" requests url/7.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
}
