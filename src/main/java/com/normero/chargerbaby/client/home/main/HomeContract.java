/*
 * Defines the home screen's MVP contract. ModelCreate lists the server calls, each returning an
 * RxJava Observable of a response bean, and HomeView lists what the screen can show, from loading
 * states to chargers, flashers and map moves. HomePresenter binds the two as the type arguments of
 * BaseMapPresenter, and HomeModule in this package implements ModelCreate.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.back.GiveBackDetailBean;
import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.home.model.EvaluateBean;
import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.chargerbaby.client.home.model.OrderPirceInfo;
import com.normero.chargerbaby.client.home.model.RiderBorrowOrderInfo;
import com.normero.chargerbaby.client.home.model.RiderOrderDetailInfo;
import com.normero.chargerbaby.client.home.model.RiderOrderInfo;
import com.normero.chargerbaby.client.home.model.UserOrderBean;
import com.normero.chargerbaby.client.mine.history.BorrowGoodsBean;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;
import com.normero.chargerbaby.common.map.model.ChargerInfo;
import com.normero.lib.account.UserInfo;
import com.normero.lib.thirdutils.map.mvp.BaseMapPresenter;
import com.normero.lib.thirdutils.map.mvp.BaseMapView;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public interface HomeContract {

    /**
     * Declares no members of its own; it only fixes the model and view types that BaseMapPresenter
     * works with.
     */
    abstract class HomePresenter extends BaseMapPresenter<HomeContract.ModelCreate, HomeContract.HomeView> {
    }

    /**
     * In HomeModule every method builds a new Api for HomeApi and composes RxSchedulers.io_main
     * onto the result, so no state is held between calls.
     */
    interface ModelCreate extends BaseModelCreate{
        /**
         * All four values are sent as strings, and HomeModule replaces each null with an empty
         * string.
         */
        Observable<BaseResponseModel> onConfirmEvaluate(String score, String data_id, String user_id, String content);

        Observable<UserOrderBean> getUnfinishedOrder();

        Observable<BaseResponseModel> cancelRiderOrder(String id, String order_id);

        Observable<UserInfo> getUserInfoFromHttp();

        Observable<OrderPirceInfo> getOrderPriceInfo();

        /**
         * Open stock-borrow and open stock-return orders come from two separate endpoints with
         * different result types.
         */
        Observable<DeviceOrderBean> getUnfinshedStock();
        Observable<GiveBackDetailBean> getGiveUnfinshedStock();

        /**
         * HomeModule requests dictionary type STAR4 for the first list and STAR5 for the second.
         */
        Observable<ArrayList<EvaluateBean>> getSTAR4EvaluateList();
        Observable<ArrayList<EvaluateBean>> getSTAR5EvaluateList();

        /**
         * The bean passed in is sent as the request body, and the server answers with a
         * DeviceOrderBean.
         */
        Observable<DeviceOrderBean> onBuyCharge(DeviceOrderBean bean);

        Observable<RiderOrderInfo> confirmRiderOrderBorrow(String id);

        Observable<RiderOrderInfo> confirmRiderOrderReturn(String id);

        /**
         * Coordinates and prices travel as strings. HomeModule copies returnGoods into the
         * request; null sends no goods.
         */
        Observable<RiderBorrowOrderInfo> createRiderOrderReturn(String receiver_id, String lat, String lng,
                                                                String price, String markup_price, String addr,
                                                                String borrow_out_id, ArrayList<BorrowGoodsBean> returnGoods);

        Observable<RiderBorrowOrderInfo> createRiderOrderBorrow(String id, String receiver_id, String lat, String lng, String price, String markup_price, String addr);

        Observable<RiderOrderDetailInfo> getRiderOrderInfo(String id);

        Observable<BaseResponseModel> confirmPayRiderOrder(String id);

        Observable<BorrowStatusBean> getStatus();

        /**
         * Arguments are latitude, longitude and radius, and HomeModule sends the longitude under
         * the key lon.
         */
        Observable<ArrayList<ChargerInfo>> getNearOverLayoutList(double lat, double lon, int radius);

        /**
         * Same argument order as getNearOverLayoutList, but HomeModule sends the longitude under
         * the key lng.
         */
        Observable<ArrayList<FlasherBean>> getFlasherListByPointAndRadius(double mLatitude, double mLongitude, int i);
    }

    /**
     * Screen side of the contract; because it extends BaseMapView, implementations also take on
     * whatever that interface declares.
     */
    interface HomeView extends BaseMapView {

        void setProgressVisible(boolean visible);

        void showLocation(BDLocation bdLocation);

        void showRiderBorrowOrder(RiderBorrowOrderInfo riderBorrowOrderInfo);

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void showBorrowStatus(BorrowStatusBean borrowStatusBean);

        void showChargers(List<ChargerInfo> chargerInfoList);

        void showFlashers(List<FlasherBean> flasherList);

        void showEmpty();

        void showRedPacket(final boolean loginTipsVisible, final RedPacketModel redPacketModel);

        void showChargerOnMap(BaiduMap mBaiduMap, ChargerInfo chargerInfo);

        void onMapStatusChangeFinish(MapStatus mapStatus);

        void onMapStatusChange(MapStatus mapStatus);

        void moveToLocation(LatLng target);

        void onMoveToCharger();
    }
}
