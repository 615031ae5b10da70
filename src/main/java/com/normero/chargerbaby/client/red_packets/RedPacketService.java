/*
 * Declares the Retrofit endpoints of the red-packet activity feature; RedPacketsModule builds an
 * implementation and adds scheduling. Each call returns a cold Observable, so nothing is sent
 * until something subscribes. Two GET paths are fixed strings with no parameters, and updateAward
 * fills two path variables, which Retrofit binds by name.
 */
package com.normero.chargerbaby.client.red_packets;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketAwardModel;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketTimeModel;
import com.normero.chargerbaby.client.red_packets.history.RedPacketsHostoryModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * getAwardRecord is the only call that sends a body; Retrofit's configured converter serializes
 * the map. The other calls carry their input in the URL path alone.
 */
public interface RedPacketService {
    //领取红包记录
    @POST("activity/activity/owner")
    Observable<ArrayList<RedPacketsHostoryModel>> getAwardRecord(@Body HashMap<String, String> map);

    //获取红包信息
    @GET("activity/activity/1")
    Observable<RedPacketModel> getActivityInfo();

    //领取红包
    @GET("activity/activity/lotteryDraw/{id}")
    Observable<RedPacketAwardModel> todoAward(@Path("id") String id);
    //更新领取信息
    @GET("activity/activity/dataId/{dataId}/activity/{id}")
    Observable<BaseResponseModel> updateAward(@Path("dataId") String dataId,@Path("id") String id);

    //获取单冲单领的分享单
    @GET("activity/activity/single/1")
    Observable<RedPacketModel> getActivitySingleInfo();

    //领取次数查询
    @GET("activity/activity/taskrecord/{id}")
    Observable<RedPacketTimeModel> getAwardTime(@Path("id") String id);
}
