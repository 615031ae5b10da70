/*
 * Drives the home map screen: it fills a clustered Baidu map with nearby chargers or flashers,
 * tracks which charger marker is selected, and runs the order, payment, evaluation and account
 * requests the screen needs. Location callbacks and finished map moves feed loadChargers. It uses
 * distance and zoom to decide whether to refetch, clears the markers, and hands the result to
 * showChargers or showFlashers to rebuild the cluster items. Each marker carries its bean in a
 * Bundle keyed by the bean's simple class name, and the click, highlight and restore methods read
 * it back by that key to swap between normal and selected icons. Until initMap runs, the cluster
 * manager is null, so loaded results only reach the view.
 */
package com.normero.chargerbaby.client.home.main;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.home.model.ConfigModel;
import com.normero.chargerbaby.client.home.model.EvaluateBean;
import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.chargerbaby.client.home.model.OrderPirceInfo;
import com.normero.chargerbaby.client.home.model.RiderBorrowOrderInfo;
import com.normero.chargerbaby.client.home.model.RiderOrderDetailInfo;
import com.normero.chargerbaby.client.home.model.UserOrderBean;
import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.client.mine.history.BorrowGoodsBean;
import com.normero.chargerbaby.client.mine.mian.MineModule;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowActivity;
import com.normero.chargerbaby.client.red_packets.RedPacketsModule;
import com.normero.chargerbaby.client.red_packets.RedPacketsPresenter;
import com.normero.chargerbaby.common.map.model.ChargerInfo;
import com.normero.chargerbaby.common.utils.RechargeStore;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.UserInfo;
import com.normero.lib.thirdutils.map.api.clusterutil.clustering.ClusterManager;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.google.common.base.Strings;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

/**
 * Most view calls check mView for null first, because responses and callbacks can arrive after the
 * view has detached.
 */
public class HomeMapPresenter extends HomeContract.HomePresenter {

    /**
     * Marker icons built in initMap; each stays null when the resource id passed there is zero or
     * negative. The business and normal pairs are swapped when a marker is selected and
     * deselected.
     */
    private BitmapDescriptor markerIconDefault;
    private BitmapDescriptor businessIcon;
    private BitmapDescriptor businessSelectedIcon;
    private BitmapDescriptor normalIcon;
    private BitmapDescriptor normalSelectedIcon;
    /**
     * Created in initMap; the null checks in showChargers and showFlashers let results that arrive
     * earlier reach the view without touching the map.
     */
    private ClusterManager<MapClusterItem> clusterManager;


    /**
     * Filled in the background by loadStar5Evaluates and loadStar4Evaluates from onCreate; each
     * list stays null until its response arrives and is then replaced whole.
     */
    public ArrayList<EvaluateBean> evaluateList;
    public ArrayList<EvaluateBean> starEvaluateList;
    /**
     * Center of the last forced load. Finished map moves are measured from here to decide whether
     * to refetch, and both values stay 0.0 until the first forced load.
     */
    private double lastLatitude;
    private double lastLongitude;
    /**
     * Null until the first location callback.
     */
    private BDLocation lastLocation;
    private BitmapDescriptor flasherIcon;
    /**
     * 1 loads chargers and shows them through showChargers, 2 loads flashers through showFlashers;
     * any other value makes loadChargers clear the markers without requesting anything.
     */
    private int searchType = 1;
    /**
     * Weak, so the selection does not keep a removed marker alive; once the marker is collected,
     * restoreSelectedMarker finds nothing to restore.
     */
    private WeakReference<Marker> selectedMarker = null;
    /**
     * The nearby-items request started by the latest forced load; loadChargers removes it from
     * mRxManage before it starts another.
     */
    private Disposable chargersDisposable;

    /**
     * Measures from the current position to the given point, divides by 1000 and keeps two
     * decimals. For example, 1234.5 becomes 1.2345 and the text "1.23", while 500 gives "0.50"
     * because the pattern forces at least one integer digit.
     */
    public String getDistanceText(double lat2, double lng2) {
        Double distance = getDistance(mCurrentLatitude, mCurrentLongitude, lat2, lng2);
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        String text = decimalFormat.format(distance / 1000);
        return "" + text;
    }

    /**
     * Stores the fetched service configuration through ConfigModel.updateConfigModel; on failure
     * nothing is stored, and the error is only logged after the progress is hidden.
     */
    public void loadServiceConfig() {
        mRxManage.add(ConfigModel.getServiceConfigList()
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(model -> {
                    ConfigModel.updateConfigModel(context, model);
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                    throwable.printStackTrace();
                }));
    }

    /**
     * Changing the type forces a reload around the last forced-load center, so the map switches
     * between chargers and flashers without waiting for the user to move it.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
        loadChargers(lastLatitude, lastLongitude, true);
    }

    /**
     * On success the callback gets the created order. On failure it gets null, but only while a
     * view is attached, and an error message is shown unless the failure is an HTTP 400.
     */
    public void buyCharge(DeviceOrderBean orderInfo, Consumer<DeviceOrderBean> success) {
        mRxManage.add(mModel.onBuyCharge(
                orderInfo).doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(bean -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                    if (success != null) {
                        success.accept(bean);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        if (success != null) {
                            success.accept(null);
                        }
                        // a 400 response is not reported to the user
                        if (throwable == null || !(throwable instanceof HttpException) || ((HttpException) throwable).code() != 400) {
                            // Falls back to a fixed text when the error carries no message.
                            mView.showMessage(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage()
                                    : "创建购买订单失败");
                        }
                    }
                })
        );
    }

    /**
     * Centers the map on the charger, then selects its marker by looking up the charger's org_id
     * among the markers currently on screen.
     */
    public void moveToCharger(ChargerInfo data) {
        moveToAppointLocation(data.getLat(), data.getLng());
        highlightMarker(data);
    }


    /**
     * Every icon argument is optional: only positive resource ids are turned into descriptors. The
     * cluster manager is created even when map is null, but listeners are wired only for a
     * non-null map.
     */
    public void initMap(BaiduMap map, @DrawableRes int icon, @DrawableRes int businessIcon, @DrawableRes int businessSelectedIcon,
                        @DrawableRes int normalIcon,  @DrawableRes int normalSelectedIcon) {
        clusterManager = new ClusterManager<>(context, map);
        if (icon > 0) {
            this.markerIconDefault = BitmapDescriptorFactory.fromResource(icon);
        }
        if (businessIcon > 0) {
            this.businessIcon = BitmapDescriptorFactory.fromResource(businessIcon);
        }
        if (businessSelectedIcon > 0) {
            this.businessSelectedIcon = BitmapDescriptorFactory.fromResource(businessSelectedIcon);
        }
        if (normalIcon > 0) {
            this.normalIcon = BitmapDescriptorFactory.fromResource(normalIcon);
        }
        if (normalSelectedIcon > 0) {
            this.normalSelectedIcon = BitmapDescriptorFactory.fromResource(normalSelectedIcon);
        }
        // The flasher icon always comes from a fixed drawable, whatever arguments are passed.
        this.flasherIcon = BitmapDescriptorFactory.fromResource(R.drawable.point_sdx_small);
        if (null != map) {
            initBaiduMap(map);
            map.setMyLocationEnabled(true);
            map.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
            // 设置地图监听，当地图状态发生改变时，进行点聚合运算
            map.setOnMapStatusChangeListener(clusterManager);
            // 设置maker点击时的响应
            map.setOnMarkerClickListener(clusterManager);

            // 创建点聚合图标生成器，并传入 context
            clusterManager.setClusterIcon(new ClusterIconMaker(context));
            // 添加 Marker 点击事件监听
            clusterManager.setOnClusterClickListener(cluster -> {
                KLog.v("geolo", "有" + cluster.getSize() + "个点");
                return false;
            });
            clusterManager.setOnClusterItemClickListener(item -> {
                KLog.v("geolo", "点击单个Item");
                return false;
            });
            // Marker clicks are handled by onMarkerClick, which changes the selection and always
            // consumes the click.
            map.setOnMarkerClickListener(this::onMarkerClick);

            // Map status events arrive here through the cluster manager, which is registered with
            // the map as its status listener above.
            clusterManager.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {
                    if (mView != null) {
                        mView.onMapStatusChange(mapStatus);
                    }
                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {
                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    if (null != mapStatus && null != mapStatus.target) {
                        double lat = mapStatus.target.latitude;
                        double lng = mapStatus.target.longitude;
                        double distance = getDistance(lastLatitude, lastLongitude, lat, lng);
                        KLog.v("geolo", "两点的距离：" + distance + " ,缩放的级别：" + mapStatus.zoom);
                        // The refetch threshold is 300 times the zoom change from the user zoom
                        // level, and never less than 300. With the user level at 15 and the map at
                        // 17 the threshold is 600, so a move of 450 only restores the selection.
                        // At equal zoom, any move over 300 reloads.
                        float zoom = 1.0f;
                        if (mapStatus.zoom != HomeMapPresenter.this.getUserZoomLevel()) {
                            zoom = Math.abs(HomeMapPresenter.this.getUserZoomLevel() - mapStatus.zoom);
                        }
                        loadChargers(lat, lng, distance > (300 * (zoom >= 1 ? zoom : 1)));
                    }
                    if (mView != null) {
                        mView.onMapStatusChangeFinish(mapStatus);
                    }
                }
            });
            // A tap on an empty part of the map asks the view to move there; taps on points of
            // interest are not consumed.
            map.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    if (mView != null) {
                        mView.moveToLocation(latLng);
                    }
                }

                @Override
                public boolean onMapPoiClick(MapPoi mapPoi) {
                    return false;
                }
            });
        }
    }

    /**
     * On failure the callback is never called; only a message is shown.
     */
    public void loadOrderPrice(Consumer<OrderPirceInfo> success) {
        mRxManage.add(mModel.getOrderPriceInfo()
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(info -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                    if (success != null) {
                        success.accept(info);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage("获取当前接收价格信息失败");
                        mView.hideWaitProgress();
                    }
                }));
    }

    public void showMessage(String message) {
        this.mView.showMessage(message);
    }

    /**
     * The callback reports true on success and false on any failure, whether or not a view is
     * attached; the error text is shown only while a view exists.
     */
    public void confirmPay(String orderId, Consumer<Boolean> success) {
        mRxManage.add(mModel.confirmPayRiderOrder(orderId)
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(baseModel -> {
                    if (success != null) {
                        success.accept(true);
                    }
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                }, throwable -> {
                    if (success != null) {
                        success.accept(false);
                    }
                    if (mView != null) {
                        mView.showMessage(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "支付失败");
                        mView.hideWaitProgress();
                    }
                })
        );
    }

    /**
     * Like confirmPay, the callback gets true or false, but a failure shows no message.
     */
    public void cancelRiderOrder(String orderId, String cancelReason, Consumer<Boolean> success) {
        mRxManage.add(mModel.cancelRiderOrder(orderId, cancelReason)
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(baseModel -> {
                    if (success != null) {
                        success.accept(true);
                    }
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                }, throwable -> {
                    if (success != null) {
                        success.accept(false);
                    }
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                })
        );
    }

    /**
     * The success message appears only when a text was written, so a score-only evaluation gives
     * no message. Failures just hide the progress.
     */
    public void confirmEvaluate(String score, String orderId, String riderId, String text) {
        mRxManage.add(mModel.onConfirmEvaluate(
                score, orderId, riderId, text).doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(baseModel -> {
                    if (mView != null) {
                        if (!TextUtils.isEmpty(text)) {
                            mView.showMessage("评价成功!!");
                        }
                        mView.hideWaitProgress();
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                })
        );
    }

    /**
     * The result goes straight to the view. On failure the view receives null, and the cast fixes
     * the parameter type for that null argument. HTTP 400 errors are not shown as messages.
     */
    public void createRiderBorrowOrder(String flasherPower, String flsherTypeId, String borrowCount, String earnestCount, String borrowAddrId, String lat, String lng) {
        mRxManage.add(mModel.createRiderOrderBorrow(flasherPower, flsherTypeId, borrowCount, earnestCount, borrowAddrId, lat, lng)
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(info -> {
                    if (mView != null) {
                        mView.showRiderBorrowOrder(info);
                        mView.hideWaitProgress();
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showRiderBorrowOrder((RiderBorrowOrderInfo) null);
                        mView.hideWaitProgress();
                        // a 400 response is not reported to the user
                        if (throwable == null || !(throwable instanceof HttpException) || ((HttpException) throwable).code() != 400) {
                            mView.showMessage(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage()
                                    : "创建达人借用单失败");
                        }
                    }
                })
        );
    }

    /**
     * Sends the selected goods along with the return details. The callback gets the created order,
     * or null on failure, whether or not a view is attached.
     */
    public void createRiderReturnOrder(String returnType, String orderId,
                                       String flsherTypeId, String borrowAddrId,
                                       String giveReason, String returnFlasherRepAmount, String
                                               packagingServicesAmount, ArrayList<BorrowGoodsBean> mSelectedList,
                                       Consumer<RiderBorrowOrderInfo> success) {
        mRxManage.add(mModel.createRiderOrderReturn(returnType, orderId,
                flsherTypeId, borrowAddrId,
                giveReason, returnFlasherRepAmount, packagingServicesAmount, mSelectedList)
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(info -> {
                    if (success != null) {
                        success.accept(info);
                    }
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                }, throwable -> {
                    if (success != null) {
                        success.accept(null);
                    }
                    if (mView != null) {
                        mView.showMessage(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage()
                                : "创建闪电还失败，请稍候重试！");
                        mView.hideWaitProgress();
                    }
                })
        );
    }

    /**
     * re only decides whether progress is shown; the callback gets the detail, or null on failure,
     * in either case.
     */
    public void loadRiderOrderDetail(String orderId, boolean re, Consumer<RiderOrderDetailInfo> success) {
        mRxManage.add(mModel.getRiderOrderInfo(
                orderId).doOnSubscribe(disposable -> {
                    if (re && mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(info -> {
                    if (success != null) {
                        success.accept(info);
                    }
                    if (re && mView != null) {
                        mView.hideWaitProgress();
                    }
                }, throwable -> {
                    if (success != null) {
                        success.accept(null);
                    }
                    if (re && mView != null) {
                        mView.hideWaitProgress();
                    }
                })
        );
    }

    /**
     * fingFlag controls both the progress and the error message, so a call with false fails
     * silently while the callback still gets null.
     */
    public void loadUnfinishedOrder(boolean fingFlag, Consumer<UserOrderBean> success) {
        mRxManage.add(mModel.
                getUnfinishedOrder().doOnSubscribe(disposable -> {
                    if (fingFlag && mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(bean -> {
                    if (success != null) {
                        success.accept(bean);
                    }
                    if (fingFlag && mView != null) {
                        mView.hideWaitProgress();
                    }
                }, throwable -> {
                    if (success != null) {
                        success.accept(null);
                    }
                    if (fingFlag && mView != null) {
                        mView.showMessage(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage()
                                : "查询有效订单失败");
                        mView.hideWaitProgress();
                    }
                })
        );
    }

    /**
     * Null until the first location callback.
     */
    public BDLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * On failure the callback is not called; only the progress is hidden.
     */
    public void loadUnfinishedStock(Consumer<DeviceOrderBean> success) {
        mRxManage.add(mModel.getUnfinshedStock()
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(bean -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                    if (success != null) {
                        success.accept(bean);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                })
        );
    }

    /**
     * On failure the callback is not called; the error is only logged.
     */
    public void loadBorrowStatus(Consumer<BorrowStatusBean> success) {
        mRxManage.add(mModel.getStatus()
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(bean -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                    if (success != null) {
                        success.accept(bean);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                    throwable.printStackTrace();
                })
        );
    }

    /**
     * Gives the selected marker back its unselected icon, chosen from the ChargerInfo in its extra
     * info, then forgets the selection. A marker whose extra info holds no ChargerInfo gets the
     * normal icon.
     */
    public void clearSelectedMarker() {
        if (null != selectedMarker) {
            Marker marker = selectedMarker.get();
            if (marker != null && marker.getExtraInfo() != null) {
                ChargerInfo info = (ChargerInfo) marker.getExtraInfo().get(ChargerInfo.class.getSimpleName());
                if (info != null && info.isBusiness()) {
                    marker.setIcon(businessIcon);
                } else {
                    marker.setIcon(normalIcon);
                }
            }
        }
        selectedMarker = null;
    }

    /**
     * Always returns true, so the map consumes the click. Only markers that carry a ChargerInfo
     * change the selection: the previous marker gets its unselected icon back, this one gets the
     * selected icon for its kind, and the view is asked to show the charger. Flasher markers store
     * a FlasherBean under a different key, so clicking them changes nothing.
     */
    public boolean onMarkerClick(Marker marker) {

        if (marker == null || marker.getExtraInfo() == null) {
            return true;
        }
        Object chargerBean = marker.getExtraInfo().get(ChargerInfo.class.getSimpleName());
        if (mView != null && chargerBean != null && chargerBean instanceof ChargerInfo) {
            ChargerInfo data = (ChargerInfo) chargerBean;
            if (null != selectedMarker) {
                Marker oldMarker = selectedMarker.get();
                if (null != oldMarker) {
                    ChargerInfo oldInfo = (ChargerInfo) oldMarker.getExtraInfo().get(ChargerInfo.class.getSimpleName());
                    if (oldInfo != null && oldInfo.isBusiness()) {
                        oldMarker.setIcon(businessIcon);
                    } else {
                        oldMarker.setIcon(normalIcon);
                    }
                }
            }
            if (data.isBusiness()) {
                marker.setIcon(businessSelectedIcon);
            } else {
                marker.setIcon(normalSelectedIcon);
            }
            selectedMarker = new WeakReference<>(marker);
            mView.showChargerOnMap(getBaiduMap(), (ChargerInfo) chargerBean);
        }
        return true;
    }

    /**
     * Like loadBorrowStatus, but hands the status straight to the view instead of to a callback.
     */
    public void loadStatus() {
        mRxManage.add(mModel.getStatus()
                .doOnSubscribe(disposable -> mView.showWaitProgress())
                .subscribe(bean -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.showBorrowStatus(bean);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                    throwable.printStackTrace();
                })
        );
    }

    /**
     * Loads account info through a fresh MineModule, saves the user, and records the deposit flag
     * before the callback runs, so the callback sees RechargeStore already updated. On failure the
     * callback gets null.
     */
    public void loadAccountInfo(Consumer<AccountInfoBean> success) {
        mRxManage.add(new MineModule().getAccountInfo()
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(bean -> {
                    if (bean != null && bean.getUser() != null) {
                        UserInfo.updateUserBean(context, bean.getUser());
                    }
                    // remember whether a deposit has been paid
                    if (bean != null && bean.getUser_account() != null && !TextUtils.isEmpty(bean.getUser_account().getDeposit())) {
                        // The deposit is parsed as a float: "0.00" records unpaid and "99" records
                        // paid. A missing account or an empty deposit also records unpaid.
                        if (Float.valueOf(bean.getUser_account().getDeposit()) > 0.0F) {
                            RechargeStore.setDepositPaid(context, true);
                        } else {
                            RechargeStore.setDepositPaid(context, false);
                        }
                    } else {
                        RechargeStore.setDepositPaid(context, false);
                    }
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                    if (success != null) {
                        success.accept(bean);
                    }
                }, throwable -> {
                    if (success != null) {
                        success.accept(null);
                    }
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                    throwable.printStackTrace();
                })
        );
    }

    /**
     * Asks for a location update on every call. With flag false it only re-applies the selection.
     * With flag true it clears all markers, records the new center, drops any earlier nearby
     * request, and starts the request that matches searchType, with 10 as the radius argument.
     */
    private void loadChargers(double latitude, double longitude, boolean flag) {
        onRequestLocation();
        if (flag) {
            clearAllMarkers();
            KLog.v("geolo", "请求网络");
            lastLatitude = latitude;
            lastLongitude = longitude;
            // An unfinished earlier request is removed and its loading indicator turned off before
            // the new request turns it on again.
            if (chargersDisposable != null && !chargersDisposable.isDisposed()) {
                mRxManage.remove(chargersDisposable);
                if (mView != null) {
                    mView.setProgressVisible(false);
                    mView.hideLoading();
                }
            }
            switch (searchType) {
                case 1://充电宝
                    chargersDisposable = mModel.getNearOverLayoutList(latitude, longitude, 10)
                            .doOnSubscribe(disposable -> {
                                if (mView != null) {
                                    mView.setProgressVisible(true);
                                    mView.showLoading();
                                }
                            }).subscribe(
                                    this::showChargers,
                                    throwable -> {
                                        throwable.printStackTrace();
                                        // A charger failure calls showFlashers(null), which clears
                                        // the cluster items and gives the view a null flasher
                                        // list; while searchType is 1, no flasher items are added.
                                        showFlashers(null);
                                        if (mView != null) {
                                            mView.setProgressVisible(false);
                                            mView.hideLoading();
                                            // Error and completion both re-apply the selection, so
                                            // the chosen charger stays highlighted among the
                                            // rebuilt markers.
                                            restoreSelectedMarker();
                                        }
                                    },
                                    () -> {
                                        if (mView != null) {
                                            mView.setProgressVisible(false);
                                            mView.hideLoading();
                                            restoreSelectedMarker();
                                        }
                                    });
                    mRxManage.add(chargersDisposable);
                    break;
                case 2://闪电侠
                    chargersDisposable = mModel.getFlasherListByPointAndRadius(latitude, longitude, 10)
                            .doOnSubscribe(disposable -> {
                                if (mView != null) {
                                    mView.setProgressVisible(true);
                                    mView.showLoading();
                                }
                            }).subscribe(
                                    this::showFlashers,
                                    throwable -> {
                                        throwable.printStackTrace();
                                        if (mView != null) {
                                            mView.setProgressVisible(false);
                                            mView.hideLoading();
                                            restoreSelectedMarker();
                                        }
                                    },
                                    () -> {
                                        if (mView != null) {
                                            mView.setProgressVisible(false);
                                            mView.hideLoading();
                                            restoreSelectedMarker();
                                        }
                                    });
                    mRxManage.add(chargersDisposable);
                    break;
                // Other types leave the map cleared and chargersDisposable still pointing at the
                // earlier request.
                default:
                    break;
            }
        } else {
            restoreSelectedMarker();
        }
    }

    /**
     * Runs once from onCreate; the list replaces evaluateList when it arrives.
     */
    private void loadStar5Evaluates() {
        mRxManage.add(mModel.getSTAR5EvaluateList()
                .subscribe(list -> evaluateList = list, throwable -> throwable.printStackTrace()));
    }

    /**
     * Runs once from onCreate; the list replaces starEvaluateList when it arrives.
     */
    private void loadStar4Evaluates() {
        mRxManage.add(mModel.getSTAR4EvaluateList()
                .subscribe(list -> starEvaluateList = list, throwable -> throwable.printStackTrace()));
    }

    /**
     * Reads the charger behind the weakly held marker and highlights by org_id, so after a reload
     * the newly added marker for the same charger becomes the selected one.
     */
    final void restoreSelectedMarker() {
        if (selectedMarker != null) {
            Marker marker = selectedMarker.get();
            if (marker != null) {
                highlightMarker((ChargerInfo) marker.getExtraInfo().get(ChargerInfo.class.getSimpleName()));
            }
            KLog.v("silence", "开始恢复已选中");
        } else {
            KLog.v("silence", "不可以恢复已选中");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Config and evaluation lists load for every user; account info and borrow status load
        // only when a stored ticket exists. The red packet presenter runs without a view, and its
        // result is passed on here.
        super.onCreate(savedInstanceState);
        loadServiceConfig();
        loadStar5Evaluates();
        loadStar4Evaluates();
        TicketBean ticket = TicketBean.getInstance(context);
        if (ticket != null && !TextUtils.isEmpty(ticket.ticket)) {
            loadAccountInfo(null);
            this.loadBorrowStatus(bean -> {
                // an open borrow order continues in the QR borrow screen
                if (bean.getOrderState() == 1) {
                    loadUnfinishedStock(order -> QrBorrowActivity.startWithOrder(context, order));
                } else {
                    // Any other borrow state is shown by this screen.
                    mView.showBorrowStatus(bean);
                }
            });
        }
        new RedPacketsPresenter(context, null, new RedPacketsModule())
                .loadActivitySingleInfo(model -> {
                    if (mView != null) {
                        // Only flag 4 shows the red packet; any other flag, or a null model, still
                        // reaches the view, with false.
                        if (model != null && model.getFlag() == 4) {
                            mView.showRedPacket(true, model);
                        } else {
                            mView.showRedPacket(false, model);
                        }
                    }
                });
    }

    /**
     * The view always receives the list, but cluster items are rebuilt only while searchType is 1.
     * A charger response that arrives after a switch to flashers therefore leaves the flasher
     * markers in place.
     */
    private void showChargers(List<ChargerInfo> data) {
        if (mView != null) {
            mView.showChargers(data);
        }
        if (searchType == 1) {
            if (null != clusterManager) {
                clusterManager.clearItems();
            }
            if (null != data && !data.isEmpty()) {
                for (ChargerInfo chargerBean : data) {
                    if (null != clusterManager && chargerBean != null) {
                        // Each item carries its ChargerInfo in a Bundle under the class's simple
                        // name, the key that the click, highlight and restore code reads back.
                        Bundle extraInfo = new Bundle();
                        extraInfo.putSerializable(ChargerInfo.class.getSimpleName(), chargerBean);
                        clusterManager.addItem(new MapClusterItem(
                                new LatLng(chargerBean.getLat(), chargerBean.getLng()),
                                chargerBean.isBusiness() ? businessIcon : normalIcon)
                                .setExtraInfo(extraInfo)
                                .zIndex(5));
                    }
                }
                if (null != clusterManager) {
                    // Clustering runs once, after all items have been added.
                    clusterManager.cluster();
                }
            }
        }
    }

    /**
     * Searches only the markers currently on screen, matching on a non-empty org_id; if none
     * matches, the current selection is left as it is. A previous selection for a different
     * charger is reset through clearSelectedMarker before the match gets the selected icon.
     */
    private void highlightMarker(ChargerInfo data) {
        if (mView != null) {
            mView.onMoveToCharger();
            List<Marker> markersOnScreen = getMarkersOnScreen();
            Marker markerResult = null;
            if (null != markersOnScreen && markersOnScreen.size() > 0) {
                for (int i = 0, size = markersOnScreen.size(); i < size; i++) {
                    Marker marker = markersOnScreen.get(i);

                    if (marker != null && marker.getExtraInfo() != null) {
                        ChargerInfo chargerBean = (ChargerInfo) marker.getExtraInfo().get(ChargerInfo.class.getSimpleName());
                        if (chargerBean != null && data != null && !TextUtils.isEmpty(chargerBean.getOrg_id()) && chargerBean.getOrg_id().equals(data.getOrg_id())) {
                            markerResult = marker;
                            break;
                        }
                    }
                }
                if (markerResult != null) {
                    if (null != selectedMarker) {
                        Marker oldMarker = selectedMarker.get();
                        if (null != oldMarker && oldMarker.getExtraInfo() != null) {
                            ChargerInfo oldInfo = (ChargerInfo) oldMarker.getExtraInfo().get(ChargerInfo.class.getSimpleName());
                            // Reselecting the same charger skips the reset, so its icon is not
                            // switched back and then selected again.
                            if (oldInfo == null || data == null || (TextUtils.isEmpty(oldInfo.getOrg_id()) || !oldInfo.getOrg_id().equals(data.getOrg_id()))) {
                                HomeMapPresenter.this.clearSelectedMarker();
                            }
                        }
                    }
                } else {
                    return;
                }

                if (data != null && data.isBusiness()) {
                    markerResult.setIcon(businessSelectedIcon);
                } else {
                    markerResult.setIcon(normalSelectedIcon);
                }
                selectedMarker = new WeakReference<>(markerResult);
            }
        }
    }

    /**
     * Unlike showChargers, it clears the cluster items before checking searchType, so every call
     * empties the map; items are added back only while searchType is 2.
     */
    private void showFlashers(List<FlasherBean> data) {
        if (null != clusterManager) {
            clusterManager.clearItems();
        }
        if (mView != null) {
            mView.showFlashers(data);
        }
        if (searchType == 2) {
            if (null != data && !data.isEmpty()) {
                for (FlasherBean flasherBean : data) {
                    if (null != clusterManager && flasherBean != null && flasherBean.user_location != null) {
                        // Coordinates arrive as strings. A missing value becomes an empty string
                        // and fails to parse, so that flasher is skipped while the others are
                        // still added.
                        try {
                            double lat = Double.parseDouble(Strings.nullToEmpty(flasherBean.user_location.lat));
                            double lng = Double.parseDouble(Strings.nullToEmpty(flasherBean.user_location.lng));
                            Bundle extraInfo = new Bundle();
                            extraInfo.putSerializable(FlasherBean.class.getSimpleName(), flasherBean);
                            clusterManager.addItem(new MapClusterItem(
                                    new LatLng(lat, lng),
                                    flasherIcon)
                                    .setExtraInfo(extraInfo)
                                    .zIndex(5));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                if (null != clusterManager) {
                    clusterManager.cluster();
                }
            }
        }
    }

    /**
     * Remembers and shows every location. Only when flag is set and a location exists does it
     * recenter the map and force a reload around that location.
     */
    @Override
    protected void onReceiveLocationCallback(boolean flag, BDLocation bdLocation) {
        lastLocation = bdLocation;
        if (mView != null) {
            mView.showLocation(bdLocation);
        }
        if (flag) {
            if (null != bdLocation) {
                moveToMyLocation();
                loadChargers(bdLocation.getLatitude(), bdLocation.getLongitude(), true);
            }
        }
    }

    /**
     * Called at the start of every loadChargers.
     */
    @Override
    public void onRequestLocation() {
        super.onRequestLocation();
    }
}
