/*
 * Loaded-data callback: whatever the row count, it hides the empty layout and the wait progress
 * once the list reports data.
 */
package com.normero.chargerbaby.client.mine.integral.history;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;

final class LoadedDataListener implements IOnLoadedDataListener {
    private final IntegralHistoryFragment fragment;

    private LoadedDataListener(IntegralHistoryFragment fragment) {
        this.fragment = fragment;
    }

    public static IOnLoadedDataListener create(IntegralHistoryFragment fragment) {
        return new LoadedDataListener(fragment);
    }

    @Override
    public void onLoadedDataCallBack(int rows) {
        // This undoes an empty layout shown earlier by EmptyDataListener.
        this.fragment.binding.emptyLayout.setVisibility(View.GONE);
        this.fragment.hideWaitProgress();
    }
}
