/*
 * Stateless cluster-item click listener shared through getInstance; it returns whatever the static
 * HomeMapPresenter.handleClusterItemClick returns for the clicked item.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.lib.thirdutils.map.api.clusterutil.clustering.ClusterItem;
import com.normero.lib.thirdutils.map.api.clusterutil.clustering.ClusterManager;

final class ClusterItemClickHandler implements ClusterManager.OnClusterItemClickListener {
    private static final ClusterItemClickHandler INSTANCE = new ClusterItemClickHandler();

    private ClusterItemClickHandler() {
    }

    public static ClusterManager.OnClusterItemClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onClusterItemClick(ClusterItem item) {
        // Items must be MapClusterItem instances; any other ClusterItem throws ClassCastException
        // here.
        return HomeMapPresenter.handleClusterItemClick((MapClusterItem) item);
    }
}
