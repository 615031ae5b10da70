/*
 * Stand-in for the Baidu map SDK's BaiduMap. Plain: no map engine and no tiles. It keeps the
 * overlays (markers) it is given, its status (centre and zoom; the visible area follows from the
 * MapView's size with a Web-Mercator projection, 256 px tiles) and the my-location settings, and
 * calls the app's listeners: setMapStatus/animateMapStatus apply the change at once and call
 * onMapStatusChangeStart/Change/Finish; performMarkerClick and performMapClick stand for a tap on
 * a marker or on the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {
    /** Status of a map whose options give none. */
    private static final float DEFAULT_ZOOM = 12.0f;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = DEFAULT_ZOOM;

    private final List<OnMapStatusChangeListener> mapStatusChangeListeners = new CopyOnWriteArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new CopyOnWriteArrayList<>();
    private OnMapClickListener mapClickListener;

    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    BaiduMap(MapView mapView, MapStatus status) {
        this.mapView = mapView;
        if (status != null) {
            if (status.target != null) {
                target = status.target;
            }
            if (!Float.isNaN(status.zoom)) {
                zoom = status.zoom;
            }
        }
    }

    public final Marker addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Marker marker = options.newOverlay();
        marker.map = this;
        overlays.add(marker);
        return marker;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** Removes every overlay. */
    public final void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
    }

    /** Markers on this map whose position lies inside the bounds, in the order they were added. */
    public final List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> result = new ArrayList<>();
        if (bounds == null) {
            return result;
        }
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds.contains(((Marker) overlay).position)) {
                result.add((Marker) overlay);
            }
        }
        return result;
    }

    public final MapStatus getMapStatus() {
        return new MapStatus(target, zoom, visibleBounds());
    }

    /**
     * The area the map view shows. A map with no laid-out view shows the whole world.
     */
    public final LatLngBounds getMapStatusLimit() {
        return visibleBounds();
    }

    public final void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /** No animation frames: the change is applied at once, like setMapStatus. */
    public final void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    private void changeStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        MapStatus before = getMapStatus();
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        MapStatus after = getMapStatus();
        for (OnMapStatusChangeListener listener : mapStatusChangeListeners) {
            listener.onMapStatusChangeStart(before);
        }
        for (OnMapStatusChangeListener listener : mapStatusChangeListeners) {
            listener.onMapStatusChange(after);
        }
        for (OnMapStatusChangeListener listener : mapStatusChangeListeners) {
            listener.onMapStatusChangeFinish(after);
        }
    }

    /** Each listener set is kept and called, in the order they were set. */
    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        if (listener != null && !mapStatusChangeListeners.contains(listener)) {
            mapStatusChangeListeners.add(listener);
        }
    }

    /** Each listener set is kept and called, in the order they were set. */
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    /**
     * A tap on the marker: calls every marker click listener. False for a marker that is not on
     * this map; else whether a listener handled the tap.
     */
    public boolean performMarkerClick(Marker marker) {
        if (marker == null || marker.map != this) {
            return false;
        }
        boolean handled = false;
        for (OnMarkerClickListener listener : markerClickListeners) {
            handled |= listener.onMarkerClick(marker);
        }
        return handled;
    }

    /** A tap on the map, away from any marker. */
    public void performMapClick(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    public final void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public final MyLocationData getLocationData() {
        return myLocationData;
    }

    public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
    }

    public final MyLocationConfiguration getLocationConfigeration() {
        return myLocationConfiguration;
    }

    private LatLngBounds visibleBounds() {
        int width = mapView == null ? 0 : mapView.getWidth();
        int height = mapView == null ? 0 : mapView.getHeight();
        if (width <= 0 || height <= 0) {
            return new LatLngBounds.Builder()
                    .include(new LatLng(MAX_LATITUDE, 180))
                    .include(new LatLng(-MAX_LATITUDE, -180)).build();
        }
        double size = 256 * Math.pow(2, zoom);
        double x = (target.longitude + 180) / 360 * size;
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, target.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new LatLngBounds.Builder()
                .include(new LatLng(latitudeAt(y - height / 2.0, size), longitudeAt(x + width / 2.0, size)))
                .include(new LatLng(latitudeAt(y + height / 2.0, size), longitudeAt(x - width / 2.0, size)))
                .build();
    }

    private static double longitudeAt(double x, double size) {
        return Math.max(-180, Math.min(180, x / size * 360 - 180));
    }

    private static double latitudeAt(double y, double size) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
    }
}
