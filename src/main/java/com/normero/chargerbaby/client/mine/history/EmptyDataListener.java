/*
 * Empty-data callback for the borrow history list: it shows the empty layout only for page 1 or
 * lower and hides the wait progress on every page.
 */
package com.normero.chargerbaby.client.mine.history;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;

final class EmptyDataListener implements IOnEmptyDataListener {

    private final BorrowHistoryFragment fragment;

    private EmptyDataListener(BorrowHistoryFragment fragment){
        this.fragment = fragment;
    }

    public static IOnEmptyDataListener create(BorrowHistoryFragment fragment){
        return new EmptyDataListener(fragment);
    }

    @Override
    public void onEmptyDataCallBack(int page) {
        // For later pages emptyLayout is left unchanged, so an empty further page does not bring
        // back the empty view.
        if(page <= 1){
            fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
        }
        fragment.hideWaitProgress();
    }
}
