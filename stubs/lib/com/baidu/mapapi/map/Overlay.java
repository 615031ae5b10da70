/*
 * Stand-in for the Baidu map SDK's Overlay: something added to a BaiduMap, with a z-index and an
 * extra-info Bundle, until it is removed.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;
    Bundle extraInfo;

    Overlay() {
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public int getZIndex() {
        return zIndex;
    }

    /** Takes this overlay off its map; it no longer counts among the map's markers. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
