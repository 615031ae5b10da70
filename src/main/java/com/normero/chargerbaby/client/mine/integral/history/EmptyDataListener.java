/*
 * Empty-data callback for the history list: it shows the fragment's empty layout when the reported
 * row count is at most 1, and it hides the wait progress in every case.
 */
package com.normero.chargerbaby.client.mine.integral.history;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;

final class EmptyDataListener implements IOnEmptyDataListener {
    private final IntegralHistoryFragment fragment;

    private EmptyDataListener(IntegralHistoryFragment fragment) {
        this.fragment = fragment;
    }

    public static IOnEmptyDataListener create(IntegralHistoryFragment fragment) {
        return new EmptyDataListener(fragment);
    }

    @Override
    public void onEmptyDataCallBack(int rows) {
        // Rows of 0 or 1 show the empty layout; with rows 5 its visibility is left unchanged, as
        // LoadingDataListener set it to GONE.
        if (rows <= 1)
            this.fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
        this.fragment.hideWaitProgress();
    }
}
