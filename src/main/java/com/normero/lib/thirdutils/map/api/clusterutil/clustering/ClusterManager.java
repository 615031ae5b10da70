package com.normero.lib.thirdutils.map.api.clusterutil.clustering;

import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.normero.lib.thirdutils.map.api.clusterutil.ui.IClusterIcon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the items whose markers would overlap at the current zoom level. cluster() draws one
 * marker per lone item (its own icon, z-index and extra info) and one marker per group (icon from
 * the IClusterIcon, showing the count). Each call takes down the markers of the previous call and
 * adds new ones, so it also brings the markers back after BaiduMap.clear().
 * Set it as the map's status listener and marker click listener: a zoom change groups the items
 * again, status callbacks go on to the listener given in setOnMapStatusChangeListener, and marker
 * taps go to the cluster or item click listener.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    /**
     * Items closer than this on screen share a marker; about the size of a cluster icon.
     */
    private static final float CLUSTER_DISTANCE_DP = 50;
    private static final double MAX_LATITUDE = 85.05112878;

    private final BaiduMap mMap;
    private final float mClusterDistancePx;
    private final List<T> mItems = new ArrayList<>();
    private final Map<Marker, T> mItemMarkers = new HashMap<>();
    private final Map<Marker, Cluster<T>> mClusterMarkers = new HashMap<>();
    private float mClusteredZoom = Float.NaN;

    private IClusterIcon mClusterIcon;
    private OnClusterClickListener<T> mOnClusterClickListener;
    private OnClusterItemClickListener<T> mOnClusterItemClickListener;
    private BaiduMap.OnMapStatusChangeListener mOnMapStatusChangeListener;

    /**
     * map may be null; cluster() then draws nothing.
     */
    public ClusterManager(Context context, BaiduMap map) {
        this.mMap = map;
        float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        this.mClusterDistancePx = CLUSTER_DISTANCE_DP * density;
    }

    public void setClusterIcon(IClusterIcon clusterIcon) {
        this.mClusterIcon = clusterIcon;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        this.mOnClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.mOnClusterItemClickListener = listener;
    }

    public void setOnMapStatusChangeListener(BaiduMap.OnMapStatusChangeListener listener) {
        this.mOnMapStatusChangeListener = listener;
    }

    /**
     * Forgets the items; the markers on the map stay until the next cluster().
     */
    public void clearItems() {
        mItems.clear();
    }

    public void addItem(T item) {
        if (item != null && item.getPosition() != null) {
            mItems.add(item);
        }
    }

    /**
     * Groups the items at the map's current zoom level and redraws all markers.
     */
    public void cluster() {
        removeMarkers();
        if (mMap == null) {
            return;
        }
        MapStatus status = mMap.getMapStatus();
        mClusteredZoom = status == null ? Float.NaN : status.zoom;
        for (Cluster<T> cluster : group(mClusteredZoom)) {
            if (cluster.getSize() == 1) {
                T item = cluster.getItems().get(0);
                Marker marker = mMap.addOverlay(new MarkerOptions()
                        .position(item.getPosition())
                        .icon(item.getBitmapDescriptor())
                        .zIndex(item.getZIndex())
                        .extraInfo(item.getExtraInfo()));
                mItemMarkers.put(marker, item);
            } else {
                String count = String.valueOf(cluster.getSize());
                Bitmap icon = mClusterIcon == null ? null : mClusterIcon.makeIcon(count, count);
                int zIndex = 0;
                for (T item : cluster.getItems()) {
                    zIndex = Math.max(zIndex, item.getZIndex());
                }
                Marker marker = mMap.addOverlay(new MarkerOptions()
                        .position(cluster.getPosition())
                        .icon(BitmapDescriptorFactory.fromBitmap(icon))
                        .zIndex(zIndex));
                mClusterMarkers.put(marker, cluster);
            }
        }
    }

    private void removeMarkers() {
        for (Marker marker : mItemMarkers.keySet()) {
            marker.remove();
        }
        for (Marker marker : mClusterMarkers.keySet()) {
            marker.remove();
        }
        mItemMarkers.clear();
        mClusterMarkers.clear();
    }

    /**
     * Takes the items in the order they were added; each item not yet grouped starts a group that
     * takes every later ungrouped item within the cluster distance of it. Without a zoom level or
     * a cluster icon every item stands alone.
     */
    private List<Cluster<T>> group(float zoom) {
        List<Cluster<T>> clusters = new ArrayList<>();
        int size = mItems.size();
        double[][] points = new double[size][];
        if (!Float.isNaN(zoom) && mClusterIcon != null) {
            double worldSize = 256 * Math.pow(2, zoom);
            for (int i = 0; i < size; i++) {
                points[i] = toPoint(mItems.get(i).getPosition(), worldSize);
            }
        }
        boolean[] grouped = new boolean[size];
        for (int i = 0; i < size; i++) {
            if (grouped[i]) {
                continue;
            }
            Cluster<T> cluster = new Cluster<>();
            cluster.add(mItems.get(i));
            grouped[i] = true;
            for (int j = i + 1; j < size && points[i] != null; j++) {
                if (!grouped[j] && Math.hypot(points[i][0] - points[j][0], points[i][1] - points[j][1]) < mClusterDistancePx) {
                    cluster.add(mItems.get(j));
                    grouped[j] = true;
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    /**
     * Web Mercator pixel coordinates of the point on a world map of the given size.
     */
    private static double[] toPoint(LatLng position, double worldSize) {
        double x = (position.longitude + 180) / 360 * worldSize;
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, position.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        return new double[]{x, y};
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        if (mOnMapStatusChangeListener != null) {
            mOnMapStatusChangeListener.onMapStatusChangeStart(mapStatus);
        }
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        if (mOnMapStatusChangeListener != null) {
            mOnMapStatusChangeListener.onMapStatusChange(mapStatus);
        }
    }

    /**
     * A new zoom level groups the items again before the listener hears of the change.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (mapStatus != null && !mItems.isEmpty() && mapStatus.zoom != mClusteredZoom) {
            cluster();
        }
        if (mOnMapStatusChangeListener != null) {
            mOnMapStatusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    /**
     * Returns what the cluster or item click listener returns; false for a marker this manager did
     * not draw or when no listener is set.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = mClusterMarkers.get(marker);
        if (cluster != null) {
            return mOnClusterClickListener != null && mOnClusterClickListener.onClusterClick(cluster);
        }
        T item = mItemMarkers.get(marker);
        if (item != null) {
            return mOnClusterItemClickListener != null && mOnClusterItemClickListener.onClusterItemClick(item);
        }
        return false;
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }
}
