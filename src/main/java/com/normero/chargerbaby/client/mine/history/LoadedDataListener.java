/*
 * Loaded-data callback for the borrow history list: on any page it hides the empty layout and the
 * wait progress, undoing what the loading and empty listeners may have shown.
 */
package com.normero.chargerbaby.client.mine.history;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;

final class LoadedDataListener implements IOnLoadedDataListener {

    private final BorrowHistoryFragment fragment;

    private LoadedDataListener(BorrowHistoryFragment fragment){
        this.fragment = fragment;
    }

    public static IOnLoadedDataListener create(BorrowHistoryFragment fragment){
        return new LoadedDataListener(fragment);
    }

    @Override
    public void onLoadedDataCallBack(int page) {
        fragment.binding.emptyLayout.setVisibility(View.GONE);
        fragment.hideWaitProgress();
    }
}
