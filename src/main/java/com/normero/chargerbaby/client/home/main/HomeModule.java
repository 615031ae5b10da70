/*
 * Network model for the home screen. Each method builds its request, either a String map or a
 * request bean, and gets the HomeApi service from a newly made Api configured by
 * BaseApiConfig.create(). It then calls one endpoint and composes RxSchedulers.io_main onto the
 * Observable it returns. The class keeps no fields, so calls may be made in any order and each one
 * builds its own client. Numbers become strings through String.valueOf before they go into a map.
 */
package com.normero.chargerbaby.client.home.main;

import android.text.TextUtils;

import com.normero.chargerbaby.client.back.GiveBackDetailBean;
import com.normero.chargerbaby.client.home.model.BorrowOrderInfo;
import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.home.model.EvaluateBean;
import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.chargerbaby.client.home.model.OrderPirceInfo;
import com.normero.chargerbaby.client.home.model.RequestRiderReturnInfo;
import com.normero.chargerbaby.client.home.model.RiderBorrowOrderInfo;
import com.normero.chargerbaby.client.home.model.RiderOrderDetailInfo;
import com.normero.chargerbaby.client.home.model.RiderOrderInfo;
import com.normero.chargerbaby.client.home.model.UserOrderBean;
import com.normero.chargerbaby.client.mine.history.BorrowGoodsBean;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.chargerbaby.common.map.model.ChargerInfo;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

public class HomeModule implements HomeContract.ModelCreate {

    /**
     * Strings.nullToEmpty turns each null argument into "", so every key is always present with a
     * string value; for example, a null content is sent as an empty content field.
     */
    @Override
    public Observable<BaseResponseModel> onConfirmEvaluate(String score, String data_id, String user_id, String content) {
        HashMap<String,String> map = Maps.newHashMap();
        map.put("score", Strings.nullToEmpty(score));
        map.put("data_id", Strings.nullToEmpty(data_id));
        map.put("user_id", Strings.nullToEmpty(user_id));
        map.put("content", Strings.nullToEmpty(content));
        return new Api<>(HomeApi.class, BaseApiConfig.create()).getApiService().addUserScore(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<UserOrderBean> getUnfinishedOrder() {
        return new Api<HomeApi>(HomeApi.class, BaseApiConfig.create())
                .getApiService()
                .getUnfinishedOrder()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> cancelRiderOrder(String id, String order_id) {
        // Here values go in unchanged, so a null id or order_id is stored as null rather than as
        // the empty string that onConfirmEvaluate would use.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("appraise",order_id);

        return new Api<HomeApi>(HomeApi.class, BaseApiConfig.create())
                .getApiService()
                .cancelOrder(map)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<UserInfo> getUserInfoFromHttp() {
        return new Api<HomeApi>(HomeApi.class, BaseApiConfig.create()).getApiService().getUserInfo().compose(RxSchedulers.io_main());
    }


    @Override
    public Observable<OrderPirceInfo> getOrderPriceInfo() {
       return new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().getOrderPrice().compose(RxSchedulers.io_main());
    }


    @Override
    public Observable<ArrayList<FlasherBean>> getFlasherListByPointAndRadius(double lat, double lng, int radius) {
        // String.valueOf writes doubles in Java's default form, so lat 31.23 becomes "31.23" and
        // radius 1000 becomes "1000". Magnitudes below 0.001 switch to exponent form, so 0.0005
        // becomes "5.0E-4".
        HashMap<String,String> map = new HashMap<>();
        map.put("lng",String.valueOf(lng));
        map.put("lat",String.valueOf(lat));
        map.put("radius",String.valueOf(radius));
        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().listFlashers(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<DeviceOrderBean> getUnfinshedStock() {
        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().getUnfinishedStockBorrow().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<GiveBackDetailBean> getGiveUnfinshedStock() {
        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().getUnfinishedStockReturn().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<EvaluateBean>> getSTAR4EvaluateList() {
        HashMap<String,String> map = Maps.newHashMap();
        // The type value chooses which dictionary list the server returns; this call asks
        // listEvaluateDicts for STAR4.
        map.put("type","STAR4");
        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().listEvaluateDicts(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<EvaluateBean>> getSTAR5EvaluateList() {
        HashMap<String,String> map = Maps.newHashMap();
        // STAR5 is requested from listSysDicts, a different endpoint from the one used for STAR4.
        map.put("type","STAR5");
        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().listSysDicts(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<DeviceOrderBean> onBuyCharge(DeviceOrderBean bean) {
        // The caller's bean is handed straight to buyStock as the body; nothing is copied or
        // checked first.
        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().buyStock(bean).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RiderOrderInfo> confirmRiderOrderBorrow(String id) {
        // The id is passed to the endpoint as a lone argument rather than inside a map, and
        // confirmRiderOrderReturn does the same.
        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().confirmBorrow(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RiderOrderInfo> confirmRiderOrderReturn(String id) {
        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().confirmReturn(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RiderBorrowOrderInfo> createRiderOrderReturn(String receiver_id, String lat, String lng, String price, String markup_price, String addr, String borrow_out_id, ArrayList<BorrowGoodsBean> returnGoods) {
        // The body nests two parts: borrow_order names the borrow-out record and the goods coming
        // back, and rider_order carries the receiver, coordinates, prices and address.
        RequestRiderReturnInfo requestRiderReturnInfo = new RequestRiderReturnInfo();
        requestRiderReturnInfo.borrow_order = new BorrowOrderInfo();
        requestRiderReturnInfo.borrow_order.borrow_out_id = borrow_out_id;
        // addAll copies the element references into a new list, so later changes to the caller's
        // list do not alter the request. A null returnGoods (no open device order) sends no goods.
        requestRiderReturnInfo.borrow_order.borrow_goods = new ArrayList<>();
        if (returnGoods != null) {
            requestRiderReturnInfo.borrow_order.borrow_goods.addAll(returnGoods);
        }

        requestRiderReturnInfo.rider_order = new RiderOrderInfo();
        // These six strings are set as given, nulls included, with no emptiness checks, unlike
        // createRiderOrderBorrow.
        requestRiderReturnInfo.rider_order.receiver_id = receiver_id;
        requestRiderReturnInfo.rider_order.lat = lat;
        requestRiderReturnInfo.rider_order.lng = lng;
        requestRiderReturnInfo.rider_order.price = price;
        requestRiderReturnInfo.rider_order.markup_price = markup_price;
        requestRiderReturnInfo.rider_order.addr = addr;

        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().createReturnOrder(requestRiderReturnInfo).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RiderBorrowOrderInfo> createRiderOrderBorrow(String id, String receiver_id, String lat, String lng, String price, String markup_price, String addr) {
        HashMap<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so id, receiver_id and price are sent
        // only when they hold text, while lat, lng, markup_price and addr are always put, even
        // when null. For example, id "", receiver_id "r1" and price null give the keys
        // receiver_id, lat, lng, markup_price and addr.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        if (!TextUtils.isEmpty(receiver_id)) {
            map.put("receiver_id", receiver_id);
        }
        map.put("lat", lat);
        map.put("lng", lng);
        if (!TextUtils.isEmpty(price)) {
            map.put("price", price);
        }

        map.put("markup_price", markup_price);
        map.put("addr", addr);
        return new Api<>(HomeApi.class, BaseApiConfig.create()).getApiService().createBorrowOrder(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RiderOrderDetailInfo> getRiderOrderInfo(String id) {
        // The id goes in as a lone argument, and the answer is the detail type
        // RiderOrderDetailInfo, not the RiderOrderInfo that the confirm calls return.
        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().getRiderOrderStatus(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> confirmPayRiderOrder(String id) {
        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().confirmPay(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BorrowStatusBean> getStatus() {
        return  new Api<>(HomeApi.class,BaseApiConfig.create()).getApiService().getBorrowStatus().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<ChargerInfo>> getNearOverLayoutList(double lat, double lon, int radius) {
        HashMap<String,String> map = new HashMap<>();
        // This endpoint takes the longitude under lon, while listFlashers above takes it under
        // lng, so the keys are not interchangeable between the two.
        map.put("lon",String.valueOf(lon));
        map.put("lat",String.valueOf(lat));
        map.put("radius",String.valueOf(radius));
        return new Api<>(HomeApi.class, BaseApiConfig.create()).getApiService().listChargersByRadius(map).compose(RxSchedulers.io_main());
    }
}
