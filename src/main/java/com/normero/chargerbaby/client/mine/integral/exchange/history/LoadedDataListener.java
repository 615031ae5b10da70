/*
 * Callback for a page that returned data: for any page number it hides the empty layout left by an
 * earlier load and hides the wait progress.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;

final class LoadedDataListener implements IOnLoadedDataListener {
    private final IntegralExchageHistoryFragment fragment;

    private LoadedDataListener(IntegralExchageHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadedDataCallBack(int page) {
        fragment.binding.emptyLayout.setVisibility(View.GONE);
        fragment.hideWaitProgress();
    }

    public static IOnLoadedDataListener create(IntegralExchageHistoryFragment fragment) {
        return new LoadedDataListener(fragment);
    }
}
