package com.normero.lib.thirdutils.map.api.clusterutil.clustering;

import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * One point given to ClusterManager. When it is not grouped with others it gets its own marker
 * with this icon, z-index and extra info, so a tap on the marker can read the Bundle back.
 */
public interface ClusterItem {

    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();

    Bundle getExtraInfo();

    ClusterItem setExtraInfo(Bundle extraInfo);

    ClusterItem zIndex(int zIndex);

    int getZIndex();
}
