/*
 * Click listener for a submit action: each click passes the binding captured at creation and the
 * clicked view to HomeMainPresenter.handleBorrowSubmitClick.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.databinding.FlasherLayoutBinding;

final class BorrowViewSubmitClickListener implements View.OnClickListener {
    /**
     * The same binding is used for every click, so a listener built for one panel keeps acting on
     * that panel.
     */
    private final FlasherLayoutBinding borrowView;

    private BorrowViewSubmitClickListener(FlasherLayoutBinding borrowView) {
        this.borrowView = borrowView;
    }

    public static View.OnClickListener create(FlasherLayoutBinding borrowView) {
        return new BorrowViewSubmitClickListener(borrowView);
    }

    @Override
    public void onClick(View v) {
        HomeMainPresenter.handleBorrowSubmitClick(borrowView, v);
    }
}
