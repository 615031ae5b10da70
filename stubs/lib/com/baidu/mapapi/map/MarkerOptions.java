/*
 * Stand-in for the Baidu map SDK's MarkerOptions: position, icon, z-index, extra info and
 * draggable flag of a marker to add.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private int zIndex;
    private Bundle extraInfo;
    private boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    @Override
    Marker newOverlay() {
        if (position == null) {
            throw new IllegalArgumentException("when you add a marker, you must set the position");
        }
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.zIndex = zIndex;
        marker.extraInfo = extraInfo;
        marker.draggable = draggable;
        return marker;
    }
}
