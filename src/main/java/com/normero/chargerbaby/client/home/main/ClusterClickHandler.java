/*
 * Stateless cluster-click listener shared as one instance from getInstance; each click is answered
 * by the static HomeMapPresenter.handleClusterClick, whose boolean is returned to the
 * ClusterManager unchanged.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.lib.thirdutils.map.api.clusterutil.clustering.Cluster;
import com.normero.lib.thirdutils.map.api.clusterutil.clustering.ClusterManager;

final class ClusterClickHandler implements ClusterManager.OnClusterClickListener {
    /**
     * The class holds no state, so one eager instance serves every caller.
     */
    private static final ClusterClickHandler INSTANCE = new ClusterClickHandler();

    private ClusterClickHandler() {
    }

    public static ClusterManager.OnClusterClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onClusterClick(Cluster cluster) {
        return HomeMapPresenter.handleClusterClick(cluster);
    }
}
