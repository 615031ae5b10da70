/*
 * Stand-in for the Baidu map SDK's Marker: an icon at a position on a BaiduMap. Not drawn; a tap
 * is made with BaiduMap.performMarkerClick(Marker).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    boolean draggable;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
