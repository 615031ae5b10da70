/*
 * Retrofit endpoints for withdrawal records; requestList sends page, size and institution_id as
 * query parameters, and its JSON response is parsed into a WithdrawRecordInfo holding the totals
 * and one page of entries.
 */
package com.normero.chargerbaby.business.withdraw.record;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RecordApi {

    @GET("common/payment/institutionWithdraw/list")
    @Headers({"Accept: application/json", "Content-type: application/json"})
    Observable<WithdrawRecordInfo> requestList(@Query("page") int page, @Query("size") int size, @Query("institution_id") String orgId);

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
}
