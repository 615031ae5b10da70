/*
 * Baidu map marker-click listener bound to one HomeMapPresenter; each click is delegated to that
 * presenter's instance method onMarkerClick, whose boolean is returned to the map unchanged.
 */
package com.normero.chargerbaby.client.home.main;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

final class MarkerClickHandler implements BaiduMap.OnMarkerClickListener {
    private final HomeMapPresenter home;

    private MarkerClickHandler(HomeMapPresenter home) {
        this.home = home;
    }

    public static BaiduMap.OnMarkerClickListener create(HomeMapPresenter home) {
        return new MarkerClickHandler(home);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return home.onMarkerClick(marker);
    }
}
