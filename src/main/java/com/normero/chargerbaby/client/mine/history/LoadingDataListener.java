/*
 * Loading callback for the borrow history list: it shows the wait progress only when page 1 or
 * lower starts loading, and it hides the empty layout on every page.
 */
package com.normero.chargerbaby.client.mine.history;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;

final class LoadingDataListener implements IOnLoadingDataListener {

    private final BorrowHistoryFragment fragment;

    private LoadingDataListener(BorrowHistoryFragment fragment){
        this.fragment = fragment;
    }

    public static IOnLoadingDataListener create(BorrowHistoryFragment fragment){
        return new LoadingDataListener(fragment);
    }

    @Override
    public void onLoadingDataCallBack(int page) {
        // Later pages skip the progress; the loaded or empty listener hides it again.
        if (page <= 1) {
            fragment.showWaitProgress();
        }
        fragment.binding.emptyLayout.setVisibility(View.GONE);
    }
}
