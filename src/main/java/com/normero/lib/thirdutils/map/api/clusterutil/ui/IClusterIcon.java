package com.normero.lib.thirdutils.map.api.clusterutil.ui;

import android.graphics.Bitmap;

/**
 * Draws the marker icon of a cluster. ClusterManager passes the cluster size twice: args[0] is the
 * number and args[1] the text to show on the icon. A null result leaves the cluster marker without
 * an icon.
 */
public interface IClusterIcon {
    Bitmap makeIcon(String... args);
}
