/*
 * Hosts a Baidu MapView inside a FrameLayout and shows a marker, either at a given latitude and
 * longitude or at the device position reported by the Baidu location client. Every constructor
 * initialises the map SDK, but the MapView is created and added as a child only when initMap is
 * called. The owning screen must forward onResume, onPause and onDestroy, which drive the MapView
 * lifecycle and start or stop location updates. Updates therefore begin only when onResume runs
 * after initMap has created the client. Location fixes arrive in MyLocationListenner, which shares
 * lastLocation, mBaiduMap and the progress dialog with the outer view.
 */
package com.normero.lib.thirdutils.map;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

public class ApesMapView extends FrameLayout{
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    // 定位相关
    private LocationClient mLocClient;
    /**
     * Mode passed to the location-layer configuration when no fixed position is given.
     */
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * Coordinates of the last fix drawn; null makes the next fix redraw regardless of position.
     */
    private BDLocation lastLocation = null;
    private ProgressDialog progressDialog;

    public ApesMapView(@NonNull Context context) {
        super(context);
        init();
    }

    public ApesMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ApesMapView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ApesMapView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Runs from every constructor, so the SDK is initialised before initMap builds a MapView.
        SDKInitializer.initialize(getContext());
        //普通地图
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
    }

    /**
     * 在固定位置显示标记
     * @param lat   纬度
     * @param lon   经度
     * @param showTitle 标题
     * @param mark      mark
     */
    private void showMap(double lat,double lon,String showTitle,BitmapDescriptor mark){
        // The given coordinates are treated as COMMON type and converted before the marker is
        // placed.
        LatLng sourceLatLng = new LatLng(lat,lon);
        CoordinateConverter converter  = new CoordinateConverter();
        converter.coord(sourceLatLng);
        converter.from(CoordinateConverter.CoordType.COMMON);
        // sourceLatLng待转换坐标
        LatLng desLatLng = converter.convert();
        //定义Maker坐标点
        OverlayOptions markerOptions = new MarkerOptions()
                .position(desLatLng)
                .icon(mark)
                .zIndex(4)
                .draggable(true);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(markerOptions);
        //定义地图状态
        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLngZoom(desLatLng, 17.0f);
        // Moves the camera to the converted point at zoom level 17.
        mBaiduMap.animateMapStatus(u);
    }

    private void showMapWithLocationClient(BitmapDescriptor mark){
        progressDialog = new ProgressDialog(getContext());
        // Touching outside does not close the spinner, but the back key cancels it, and the cancel
        // listener then dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在确定你的位置...");
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });
        progressDialog.show();
        // 定位初始化
        mLocClient = new LocationClient(getContext());
        mLocClient.registerLocationListener(new MyLocationListenner(mark));
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // gcj02 fixes match the COMMON type that the listener converts from.
        option.setCoorType("gcj02"); // 设置坐标类型
        // Once started, the client requests a fix about every 30 seconds.
        option.setScanSpan(30000);   // 设置定位间隔 ms
        option.setAddrType("all");   //返回的定位结果包含地址信息
        mLocClient.setLocOption(option);
    }

    public void initMap(double lat,double lon,String showTitle,BitmapDescriptor mark) {
        // A latitude of zero means the position is unknown: the map is built with no centre, the
        // location layer is configured, and placing the marker is left to the location listener.
        if(lat == 0){//未知地址
            mMapView = new MapView(getContext(),new BaiduMapOptions());
            mBaiduMap = mMapView.getMap();
            mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
            showMapWithLocationClient(mark);
        }else{
            LatLng cenpt = new LatLng(lat,lon);
            // Known position: the map starts centred there, and showMap then adds the marker and
            // zooms to 17.
            mMapView = new MapView(getContext(),new BaiduMapOptions().mapStatus(new MapStatus.Builder().target(cenpt).build()));
            mBaiduMap = mMapView.getMap();
            showMap(lat,lon,showTitle,mark);
        }

        addView(mMapView);
        //设置地图缩放级别
        if(lat == 0){
            // With an unknown position the map starts at zoom 15 until the first fix zooms it to
            // 17.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15.0f));
        }
        //允许长按地图
        mMapView.setLongClickable(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * 退出显示销毁当前地图
     */
    public void onDestroy() {
        // Each step is null-checked, so onDestroy does nothing harmful when initMap never ran or
        // no location client was created.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        if(mLocClient != null){
            mLocClient.stop();
        }
        if(mMapView != null){
            mMapView.onDestroy();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void onPause() {
        if(mMapView != null){
            mMapView.onPause();
        }
        if(mLocClient != null){
            mLocClient.stop();
        }
        // Forgetting the last fix makes the first fix after resuming redraw the marker, even at
        // the same place.
        lastLocation = null;
    }

    public void onResume() {
        if(mMapView != null){
            mMapView.onResume();
        }
        if(mLocClient != null){
            mLocClient.start();
        }
    }


    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {
        private BitmapDescriptor markBmp;
        MyLocationListenner(BitmapDescriptor markBmp){
            this.markBmp = markBmp;
        }
        @Override
        public void onReceiveLocation(BDLocation location) {
            if(location != null){
                // Any non-null fix closes the spinner.
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
                // Redraws only when nothing has been drawn yet or a coordinate changed, so
                // repeated identical fixes leave the map as it is.
                if(lastLocation == null || (lastLocation.getLatitude() !=location.getLatitude() || lastLocation.getLongitude() != location.getLongitude())){
                    lastLocation = location;
                    // clear removes every overlay, so only the newest position's marker remains.
                    mBaiduMap.clear();
                    LatLng sourceLatLng = new LatLng(lastLocation.getLatitude(),lastLocation.getLongitude());
                    CoordinateConverter converter  = new CoordinateConverter();
                    converter.coord(sourceLatLng);
                    converter.from(CoordinateConverter.CoordType.COMMON);
                    // sourceLatLng待转换坐标
                    LatLng desLatLng = converter.convert();
                    //定义Maker坐标点
                    OverlayOptions markerOptions = new MarkerOptions()
                                    .position(desLatLng)
                                    .icon(markBmp)
                                    .zIndex(4)
                                    .draggable(true);
                    //在地图上添加Marker，并显示
                    mBaiduMap.addOverlay(markerOptions);

                    //定义地图状态
                    MapStatusUpdate u = MapStatusUpdateFactory
                            .newLatLngZoom(desLatLng, 17.0f);
                    // Moves the camera to the new fix at zoom 17.
                    mBaiduMap.animateMapStatus(u);
                }
            }
        }
    }
}
