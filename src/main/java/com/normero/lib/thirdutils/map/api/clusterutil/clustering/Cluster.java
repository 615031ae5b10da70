package com.normero.lib.thirdutils.map.api.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Items that lie close together at the current zoom level and share one marker. The position is
 * the mean of the items' positions.
 */
public final class Cluster<T extends ClusterItem> {

    private final List<T> items = new ArrayList<>();
    private double latitudeSum;
    private double longitudeSum;

    Cluster() {
    }

    void add(T item) {
        items.add(item);
        latitudeSum += item.getPosition().latitude;
        longitudeSum += item.getPosition().longitude;
    }

    public LatLng getPosition() {
        return new LatLng(latitudeSum / items.size(), longitudeSum / items.size());
    }

    public List<T> getItems() {
        return Collections.unmodifiableList(items);
    }

    public int getSize() {
        return items.size();
    }
}
