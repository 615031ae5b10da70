/*
 * Callback fired as a page starts loading: the wait progress is shown only for the first page
 * (page 1 or lower), while the empty layout is hidden for every page.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;

final class LoadingDataListener implements IOnLoadingDataListener {

    private final IntegralExchageHistoryFragment fragment;

    private LoadingDataListener(IntegralExchageHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingDataCallBack(int page) {
        // Later pages load without the wait progress.
        if (page <= 1) {
            fragment.showWaitProgress();
        }
        fragment.binding.emptyLayout.setVisibility(View.GONE);
    }

    public static IOnLoadingDataListener create(IntegralExchageHistoryFragment fragment) {
        return new LoadingDataListener(fragment);
    }
}
