/*
 * Loading callback for the history list: it shows the wait progress only when rows is at most 1
 * and hides the empty layout every time.
 */
package com.normero.chargerbaby.client.mine.integral.history;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;

final class LoadingDataListener implements IOnLoadingDataListener {
    private final IntegralHistoryFragment fragment;

    private LoadingDataListener(IntegralHistoryFragment fragment) {
        this.fragment = fragment;
    }

    public static IOnLoadingDataListener create(IntegralHistoryFragment fragment) {
        return new LoadingDataListener(fragment);
    }

    @Override
    public void onLoadingDataCallBack(int rows) {
        // With rows 0 or 1 the wait progress appears; with rows 20 the load runs without it.
        if (rows <= 1)
            this.fragment.showWaitProgress();
        this.fragment.binding.emptyLayout.setVisibility(View.GONE);
    }
}
