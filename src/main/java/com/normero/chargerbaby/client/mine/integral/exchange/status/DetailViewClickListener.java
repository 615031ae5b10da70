/*
 * View click listener that binds an OrderActionListener and an entity JSON string when created. On
 * each click it passes both, with the clicked view, to OrderStatusButtons.detailView.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class DetailViewClickListener implements View.OnClickListener {

    private final OrderActionListener owner;
    private final String entityJson;

    private DetailViewClickListener(OrderActionListener owner, String entityJson) {
        this.owner = owner;
        this.entityJson = entityJson;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static View.OnClickListener create(OrderActionListener owner, String entityJson) {
        return new DetailViewClickListener(owner, entityJson);
    }

    @Override
    public void onClick(View v) {
        OrderStatusButtons.detailView(owner, entityJson, v);
    }
}
