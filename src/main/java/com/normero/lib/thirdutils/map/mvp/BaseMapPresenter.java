/*
 * Base presenter that ties a Baidu map to the device's location and compass heading for map
 * screens. onCreate asks for location permissions on Android 6.0 and up, then starts a
 * LocationClient that reports every getFrequency() milliseconds, while an OrientationListener
 * keeps the latest heading in a field. Each non-null fix is pushed to the map's my-location layer
 * with that heading, cached in mCurrentLatitude/mCurrentLongitude and handed to the subclass
 * through onReceiveLocationCallback. The first fix is also saved to SharedPreferences, and
 * initBaiduMap centers a newly attached map on that saved point. The subclass must call
 * initBaiduMap before the map methods do anything; until then they skip their work, most of them
 * logging an error.
 */
package com.normero.lib.thirdutils.map.mvp;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.normero.lib.thirdutils.map.sensor.OrientationListener;
import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.mvp.lib.base.BasePresenter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMapPresenter<E, View extends BaseMapView> extends BasePresenter<E, View> {
    //定位相关
    protected LocationClient mlocationClient;
    /**
     * Last fix from the location client; both coordinates stay 0 until the first non-null fix
     * arrives.
     */
    protected double mCurrentLatitude;
    protected double mCurrentLongitude;
    /**
     * True until the first non-null fix is handled; it becomes the isFrist argument of
     * onReceiveLocationCallback and gates the one-time save of the default location.
     */
    private boolean isFirstLoc = true;

    //当前方向
    private float mCurrentOrientation;

    //方向传感器监听器
    private OrientationListener mOrientationListener;

    //地图相关
    private BaiduMap mBaiduMap;//地图对象
    /**
     * Read only by initBaiduMap, so a change through setUserZoomLevel affects maps attached
     * afterwards, not the current view.
     */
    private float mDefaultZoomLevel = 18.0f;//用户设置的默认缩放级别

    //默认位置
    private static final double DEFAULT_LAT = 24.493377;
    private static final double DEFAULT_LON = 118.186468;
    /**
     * Zoom used by moveToAppointLocation, separate from the user zoom level.
     */
    private static final float MAP_ZOOM = 18.0f;


    /**
     * 获取当前地图管理对象
     *
     * @return
     */
    protected BaiduMap getBaiduMap() {
        return mBaiduMap;
    }

    /**
     * 删除所有的标注
     */
    protected void clearAllMarkers() {
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        } else {
            Log.e("geolo", "请调用 initBaiduMap() 函数初始化地图对象");
        }
    }

    /**
     * 检查是否有定位权限，如果有才能调用定位功能
     */
    private void checkLocationPermission() {

        // Runtime permissions exist from API 23; below that they are granted at install, so the
        // client starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            TedPermission permission = new TedPermission(context);
            permission.setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // The location client is created only here or in the pre-23 branch, so after a
                    // denial mlocationClient stays null, which is why onRequestLocation, onRestart
                    // and onDestroy check it for null.
                    initLocationClient();
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    Toast.makeText(context, "没有位置权限，无法获取位置信息!", Toast.LENGTH_SHORT).show();
                }
            }).setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_PHONE_STATE)
                    .check();
        } else {
            initLocationClient();
        }

    }

    /**
     * 初始化定位信息
     */
    private void initLocationClient() {
        //定位初始化
        mlocationClient = new LocationClient(context.getApplicationContext());

        mlocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

                // Null fixes are ignored entirely, so they neither update the cached coordinates
                // nor clear the first-fix flag.
                if (bdLocation != null) {
                    // The heading comes from the sensor field, not the fix, so a heading change
                    // reaches the map only when the next fix arrives.
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(bdLocation.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .direction(mCurrentOrientation)
                            .latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude()).build();

                    if (mBaiduMap != null) {
                        mBaiduMap.setMyLocationData(locData);
                    } else {
                        Log.e("geolo", "请调用 initBaiduMap() 函数初始化地图对象");
                    }


                    mCurrentLatitude = bdLocation.getLatitude();
                    mCurrentLongitude = bdLocation.getLongitude();

                    // The coordinates are cached before the callback, so the subclass can already
                    // call moveToMyLocation with the new fix.
                    onReceiveLocationCallback(isFirstLoc, bdLocation);

                    if(isFirstLoc){
                        // Only the first fix of this presenter's life is stored; it becomes the
                        // starting center the next time initBaiduMap runs.
                        saveDefalutLocation(mCurrentLatitude,mCurrentLongitude);
                    }

                    isFirstLoc = false;
                }
            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 可选，默认false,设置是否使用gps
        option.setCoorType("bd09ll");      // 可选，默认gcj02，设置返回的定位结果坐标系
        // The interval comes from getFrequency(), 2000 ms unless a subclass overrides it.
        option.setScanSpan(getFrequency());   // 可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);         // 可选，设置是否需要地址信息，默认不需要
        mlocationClient.setLocOption(option);

        //启动定位
        mlocationClient.start();
    }

    /**
     * 初始化方向传感器
     */
    private void initOrientationListener() {

        mOrientationListener = new OrientationListener(context);
        mOrientationListener
                .setOnOrientationListener(new OrientationListener.OnOrientationListener() {
                    @Override
                    public void onOrientationChanged(float x) {
                        // Only stores the value; it is applied to the map with the next location
                        // fix.
                        mCurrentOrientation = x;
                    }
                });
        mOrientationListener.start();
    }


    /**
     * 初始化地图类
     *
     * @param baiduMap
     */
    protected void initBaiduMap(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;


        //设置地图默认位置
        if (mBaiduMap != null) {
            // Uses the saved first fix if there is one, otherwise a fallback point, as worked out
            // in getDefaultLocation.
            LatLng latLng = getDefaultLocation();
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(latLng)
                    .zoom(getUserZoomLevel())
                    .build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            // Applied without animation, unlike moveToAppointLocation, and with the user zoom
            // level instead of MAP_ZOOM.
            baiduMap.setMapStatus(mapStatusUpdate);
        }
    }

    /**
     * 移动到指定位置
     *
     * @param lat 纬度
     * @param lon 经度
     */
    public void moveToAppointLocation(double lat, double lon) {
        if (mBaiduMap != null) {
            LatLng ll = new LatLng(lat, lon);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(MAP_ZOOM);
            // Animated move; the zoom is reset to MAP_ZOOM, 18, on every call.
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        } else {
            Log.e("geolo", "请调用 initBaiduMap() 函数初始化地图对象");
        }
    }

    /**
     * 移动到自己当前位置
     */
    public void moveToMyLocation() {
        // Before the first fix both coordinates are 0, so this moves to latitude 0, longitude 0.
        moveToAppointLocation(mCurrentLatitude, mCurrentLongitude);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission check may finish later, so the location client can start after onCreate
        // returns, while the orientation listener starts right away.
        checkLocationPermission();
        initOrientationListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when permission was denied or not yet granted.
        if (mlocationClient != null)
            mlocationClient.stop();

        if (mBaiduMap != null)
            mBaiduMap.setMyLocationEnabled(false);

        if (mOrientationListener != null)
            mOrientationListener.stop();
    }

    /**
     * 定位数据回调
     *
     * @param isFrist    是否首次定位
     * @param bdLocation 定位数据
     */
    protected abstract void onReceiveLocationCallback(boolean isFrist, BDLocation bdLocation);

    /**
     * 请求一次定位
     */
    protected void onRequestLocation(){
        if(mlocationClient != null){
            mlocationClient.requestLocation();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Restarts the client, then requestLocation() asks for a fresh fix.
        if (mlocationClient != null) {
            mlocationClient.start();
            mlocationClient.requestLocation();
        }

        if (mOrientationListener != null)
            mOrientationListener.start();
    }


    /**
     * 定位请求的间隔:单位（毫秒）
     *
     * @return
     */
    protected int getFrequency() {
        return 2000;
    }


    /**
     * 获取地图限定范围内的标注
     */
    public List<Marker> getMarkersOnScreen() {
        if (mBaiduMap == null) {
            return new ArrayList<>();
        }
        LatLngBounds llbBounds = mBaiduMap.getMapStatusLimit();
        return mBaiduMap.getMarkersInBounds(llbBounds);
    }

    /**
     * 获取用户设置地图默认缩放级别
     *
     * @return 地图缩放的默认level
     */
    public float getUserZoomLevel() {
        return mDefaultZoomLevel;
    }


    /**
     * 设置用户地图默认缩放级别
     *
     * @param zoomLevel 地图缩放级别
     */
    protected void setUserZoomLevel(float zoomLevel) {
        this.mDefaultZoomLevel = zoomLevel;
    }

    /**
     * 获取当前地图缩放级别
     *
     * @return 如果地图为空默认返回 0 否则返回当前地图缩放级别
     */
    public float getMapZoomLevel() {
        MapStatus mapStatus = mBaiduMap == null ? null : mBaiduMap.getMapStatus();
        return mapStatus == null ? 0f : mapStatus.zoom;
    }

    /**
     * Straight-line distance between two lat/lon points computed by Baidu's DistanceUtil; it does
     * not need an attached map.
     */
    public double getDistance(double lat1, double lon1, double lat2, double lon2) {
        double distance =
                DistanceUtil.getDistance(new LatLng(lat1, lon1), new LatLng(lat2, lon2));
        return distance;
    }


    /**
     * 获取默认坐标
     *
     * @return
     */
    protected LatLng getDefaultLocation() {
        // Without a context no preferences can be read, so the built-in constants are used.
        if (context == null) {
            return new LatLng(DEFAULT_LAT, DEFAULT_LON);
        } else {
            SharedPreferences mPref = context.getSharedPreferences("_BaiduMap_Geolo", Context.MODE_PRIVATE);
            // The stored format is "lat,lon" as written by saveDefalutLocation; a missing entry
            // falls back to the default string given here.
            String locationStr = mPref.getString("_defaultLocation", "24.27,118.06");
            String[] locations = locationStr.split(",");

            // Example: "24.5,118.1" splits into two parts and parses to (24.5, 118.1); "24.5" has
            // one part, and "a,b" throws NumberFormatException, which is caught; both end at the
            // DEFAULT_LAT/DEFAULT_LON point below.
            if (locations != null && locations.length == 2) {
                try {
                    double lat = Double.valueOf(locations[0]);
                    double lon = Double.valueOf(locations[1]);
                    return new LatLng(lat, lon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return new LatLng(DEFAULT_LAT, DEFAULT_LON);
        }

    }

    /**
     * 保存默认位置
     *
     * @param lat 纬度
     * @param lon 经度
     */
    private void saveDefalutLocation(double lat, double lon) {
        if (context != null) {
            SharedPreferences mPref = context.getSharedPreferences("_BaiduMap_Geolo", Context.MODE_PRIVATE);
            // Plain double concatenation, so 24.5 and 118.1 give "24.5,118.1", which
            // getDefaultLocation splits on the comma; apply() writes in the background.
            mPref.edit().putString("_defaultLocation", lat + "," + lon).apply();
        }

    }

}
