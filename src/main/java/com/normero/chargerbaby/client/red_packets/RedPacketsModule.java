package com.normero.chargerbaby.client.red_packets;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketAwardModel;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketTimeModel;
import com.normero.chargerbaby.client.red_packets.history.RedPacketsHostoryModel;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Each method builds a fresh Api from BaseApiConfig.create() on every call, so no client object is
 * kept between requests.
 */
public class RedPacketsModule implements RedPacketsContract.Model {

    @Override
    public Observable<ArrayList<RedPacketsHostoryModel>> getAwardRecord(HashMap<String, String> map) {
        // The map goes through unchanged as the request body. The explicit type argument on
        // io_main keeps the transformer's element type the same as the service's.
        return new Api<>(RedPacketService.class, BaseApiConfig.create()).getApiService().getAwardRecord(map).compose(RxSchedulers.<ArrayList<RedPacketsHostoryModel>>io_main());
    }

    @Override
    public Observable<RedPacketModel> getActivityInfo() {
        // Takes no arguments because the service path is fixed.
        return new Api<>(RedPacketService.class, BaseApiConfig.create()).getApiService().getActivityInfo().compose(RxSchedulers.<RedPacketModel>io_main());
    }

    @Override
    public Observable<RedPacketAwardModel> todoAward(String id) {
        // The id is forwarded as given into the lotteryDraw path segment.
        return new Api<>(RedPacketService.class, BaseApiConfig.create()).getApiService().todoAward(id).compose(RxSchedulers.<RedPacketAwardModel>io_main());
    }

    @Override
    public Observable<BaseResponseModel> updateAward(String dataId, String id) {
        // dataId and id are forwarded in the service's order; swapping them here would fill the
        // wrong path segments.
        return new Api<>(RedPacketService.class, BaseApiConfig.create()).getApiService().updateAward(dataId,id).compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<RedPacketModel> getActivitySingleInfo() {
        // Like getActivityInfo, this call has a fixed path and needs no input.
        return new Api<>(RedPacketService.class, BaseApiConfig.create()).getApiService().getActivitySingleInfo().compose(RxSchedulers.<RedPacketModel>io_main());
    }

    @Override
    public Observable<RedPacketTimeModel> getAwardTime(String id) {
        // The id fills the taskrecord path segment, and the result arrives through the same
        // io_main transformer as the other calls.
        return new Api<>(RedPacketService.class, BaseApiConfig.create()).getApiService().getAwardTime(id).compose(RxSchedulers.<RedPacketTimeModel>io_main());
    }
}
