/*
 * Stand-in for the Baidu map SDK's OverlayOptions: what BaiduMap.addOverlay turns into an
 * overlay. MarkerOptions is the only kind the app uses.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    OverlayOptions() {
    }

    abstract Marker newOverlay();
}
