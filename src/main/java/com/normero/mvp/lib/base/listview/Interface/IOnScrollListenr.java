package com.normero.mvp.lib.base.listview.Interface;

import android.support.v7.widget.RecyclerView;

/**
 * Receives the scroll callbacks of an XRecyclerView.
 */
public interface IOnScrollListenr {

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
