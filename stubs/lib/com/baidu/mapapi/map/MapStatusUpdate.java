/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate: a change of centre and/or zoom, made by
 * MapStatusUpdateFactory and applied by BaiduMap.setMapStatus/animateMapStatus.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    /** Null keeps the current centre. */
    final LatLng target;
    /** NaN keeps the current zoom. */
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
