/*
 * Callback for a list load that returned nothing: it shows the empty layout only when that load is
 * the first page, and it hides the wait progress in every case.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;

final class EmptyDataListener implements IOnEmptyDataListener {
    private final IntegralExchageHistoryFragment fragment;

    private EmptyDataListener(IntegralExchageHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptyDataCallBack(int page) {
        // A later page (2 or more) that comes back empty keeps the rows already shown, so the
        // empty layout is not shown for it.
        if (page <= 1) {
            fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
        }
        fragment.hideWaitProgress();
    }

    public static IOnEmptyDataListener create(IntegralExchageHistoryFragment fragment) {
        return new EmptyDataListener(fragment);
    }
}
