package com.normero.chargerbaby.business.qrcode;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the shared-battery flow: borrow confirmation by box code, return
 * confirmation by box id plus institution org id, and a generic GET by id.
 */
public interface BusQRCodeApi {
    // 借出确认
    @GET("share/batterygoodstockborrow/confirm/{borrow_out_code}")
    Observable<BaseResponseModel> borrowConfirm(@Path("borrow_out_code") String boxId);

    // 归还确认
    @GET("share/batterygoodstockreturn/confirm/{return_out_id}/inst/{return_inst_id}")
    Observable<BusGiveBackSucBean> returnConfirm(@Path("return_out_id") String boxId, @Path("return_inst_id") String orgId);

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String result);
}
