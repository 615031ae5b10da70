/*
 * Click listener with the same shape as ContactClickListener but routed to
 * HomeMainPresenter.handleNavigateClick: two strings fixed at creation travel with the presenter
 * and the clicked view.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

final class NavigateClickListener implements View.OnClickListener {
    private final HomeMainPresenter controller;
    /**
     * Stored as given, with no null or empty check, so such values reach the handler unchanged.
     */
    private final String primaryText;
    private final String secondaryText;

    private NavigateClickListener(HomeMainPresenter controller, String primaryText, String secondaryText) {
        this.controller = controller;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static View.OnClickListener create(HomeMainPresenter controller, String primaryText, String secondaryText) {
        return new NavigateClickListener(controller, primaryText, secondaryText);
    }

    @Override
    public void onClick(View v) {
        HomeMainPresenter.handleNavigateClick(controller, primaryText, secondaryText, v);
    }
}
