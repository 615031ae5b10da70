/*
 * Marker item for the map clustering utilities. Position and icon are fixed at construction, while
 * an extra Bundle and a z-index are set through setters that return this, so calls chain as new
 * MapClusterItem(pos, icon).setExtraInfo(b).zIndex(2).
 */
package com.normero.chargerbaby.client.home.main;

import android.os.Bundle;

import com.normero.lib.thirdutils.map.api.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class MapClusterItem implements ClusterItem,Serializable {

    private final LatLng mPosition;
    private final BitmapDescriptor mBitmapDescriptor;
    /**
     * Stays null until setExtraInfo is called, and getExtraInfo returns null in that case.
     */
    private Bundle mBundle;
    /**
     * Defaults to 0 until zIndex is called.
     */
    private int zIndex;


    public MapClusterItem(LatLng mPosition, BitmapDescriptor bitmapDescriptor) {
        this.mPosition = mPosition;
        this.mBitmapDescriptor = bitmapDescriptor;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return mBitmapDescriptor;
    }

    @Override
    public Bundle getExtraInfo() {
        return mBundle;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public MapClusterItem setExtraInfo(Bundle mBundle) {
        this.mBundle = mBundle;
        return this;
    }

    @Override
    public MapClusterItem zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    public int getZIndex() {
        return zIndex;
    }

}
