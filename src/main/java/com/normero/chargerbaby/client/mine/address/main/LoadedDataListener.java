/*
 * Called by the list after a page loads. It hides the empty layout and the wait progress, whatever
 * the page index.
 */
package com.normero.chargerbaby.client.mine.address.main;

import android.view.View;

import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;

final class LoadedDataListener implements IOnLoadedDataListener {

    private final AddressMainFragment fragment;

    private LoadedDataListener(AddressMainFragment fragment) {
        this.fragment = fragment;
    }

    public static IOnLoadedDataListener create(AddressMainFragment fragment) {
        return new LoadedDataListener(fragment);
    }

    @Override
    public void onLoadedDataCallBack(int pageIndex) {
        // Clears any empty state left by an earlier fetch.
        fragment.binding.emptyLayout.setVisibility(View.GONE);
        fragment.hideWaitProgress();
    }
}
