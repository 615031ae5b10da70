/*
 * Called by the list when a page comes back empty; it hides the wait progress in every case.
 */
package com.normero.chargerbaby.client.mine.address.main;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;

final class EmptyDataListener implements IOnEmptyDataListener {

    private final AddressMainFragment fragment;

    private EmptyDataListener(AddressMainFragment fragment) {
        this.fragment = fragment;
    }

    public static IOnEmptyDataListener create(AddressMainFragment fragment) {
        return new EmptyDataListener(fragment);
    }

    @Override
    public void onEmptyDataCallBack(int pageIndex) {
        // Only the first page shows the empty layout, so an empty page 2 keeps the rows already
        // loaded on screen.
        if (pageIndex <= 1) {
            fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
        }
        fragment.hideWaitProgress();
    }
}
