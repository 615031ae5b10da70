/*
 * Click listener that forwards each click to the static HomeMainPresenter.handleBorrowViewClick,
 * passing the clicked view and the panel binding captured at creation.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.databinding.FlasherLayoutBinding;

final class BorrowViewClickListener implements View.OnClickListener {
    private final FlasherLayoutBinding borrowView;

    private BorrowViewClickListener(FlasherLayoutBinding borrowView) {
        this.borrowView = borrowView;
    }

    /**
     * No presenter instance is held; only the binding travels with the listener.
     */
    public static View.OnClickListener create(FlasherLayoutBinding borrowView) {
        return new BorrowViewClickListener(borrowView);
    }

    @Override
    public void onClick(View v) {
        HomeMainPresenter.handleBorrowViewClick(borrowView, v);
    }
}
