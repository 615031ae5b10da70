/*
 * Stand-in for the Baidu map SDK's BaiduMapOptions: the start status of a MapView made in code.
 */
package com.baidu.mapapi.map;

public final class BaiduMapOptions {
    MapStatus mapStatus;

    public BaiduMapOptions mapStatus(MapStatus status) {
        this.mapStatus = status;
        return this;
    }
}
