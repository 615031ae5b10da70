package com.normero.lib.thirdutils.module.withdraw.record;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface WithdrawRecordService {

    /**
     * page, size and institution_id (left out for a personal account) go as query parameters; the
     * answer holds the totals and one page of records.
     */
    @GET("common/payment/institutionWithdraw/list")
    @Headers({"Accept: application/json", "Content-type: application/json"})
    Observable<WithdrawRecordInfo> requestList(@Query("page") int page, @Query("size") int size, @Query("institution_id") String orgId);
}
