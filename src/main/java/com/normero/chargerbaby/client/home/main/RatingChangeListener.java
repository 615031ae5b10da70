/*
 * RatingBar listener that forwards the bar, the new rating and the fromUser flag to
 * HomeMainPresenter.onRatingChanged, together with the presenter captured at creation.
 */
package com.normero.chargerbaby.client.home.main;

import android.widget.RatingBar;

final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final HomeMainPresenter controller;

    private RatingChangeListener(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static RatingBar.OnRatingBarChangeListener create(HomeMainPresenter controller) {
        return new RatingChangeListener(controller);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        HomeMainPresenter.onRatingChanged(controller, ratingBar, rating, fromUser);
    }
}
