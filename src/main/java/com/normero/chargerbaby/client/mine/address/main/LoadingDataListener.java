/*
 * Called by the list when a page starts loading; it always hides the empty layout.
 */
package com.normero.chargerbaby.client.mine.address.main;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;

final class LoadingDataListener implements IOnLoadingDataListener {

    private final AddressMainFragment fragment;

    private LoadingDataListener(AddressMainFragment fragment) {
        this.fragment = fragment;
    }

    public static IOnLoadingDataListener create(AddressMainFragment fragment) {
        return new LoadingDataListener(fragment);
    }

    @Override
    public void onLoadingDataCallBack(int pageIndex) {
        // Only the first page (index 1 or lower) shows the wait progress, so later pages load
        // without it.
        if (pageIndex <= 1) {
            fragment.showWaitProgress();
        }
        fragment.binding.emptyLayout.setVisibility(View.GONE);
    }
}
