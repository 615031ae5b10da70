/*
 * Click listener that stores two strings with the presenter and passes them, plus the clicked
 * view, to HomeMainPresenter.handleContactClick on every click.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

final class ContactClickListener implements View.OnClickListener {
    private final HomeMainPresenter controller;
    /**
     * Both strings are stored as given, with no null or empty check here, so such values reach the
     * handler unchanged.
     */
    private final String primaryText;
    private final String secondaryText;

    private ContactClickListener(HomeMainPresenter controller, String primaryText, String secondaryText) {
        this.controller = controller;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static View.OnClickListener create(HomeMainPresenter controller, String primaryText, String secondaryText) {
        return new ContactClickListener(controller, primaryText, secondaryText);
    }

    @Override
    public void onClick(View v) {
        HomeMainPresenter.handleContactClick(controller, primaryText, secondaryText, v);
    }
}
