/*
 * Stand-in for the Baidu map SDK's MapView. Plain: an empty FrameLayout (no tiles, no zoom
 * controls drawn) holding one BaiduMap, whose visible area follows this view's size.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map;

    public MapView(Context context) {
        super(context);
        map = new BaiduMap(this, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this, null);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this, null);
    }

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        map = new BaiduMap(this, options == null ? null : options.mapStatus);
    }

    public final BaiduMap getMap() {
        return map;
    }

    /** There are no zoom controls to show or hide. */
    public void showZoomControls(boolean show) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    /** The map drops its overlays. */
    public final void onDestroy() {
        map.clear();
    }
}
