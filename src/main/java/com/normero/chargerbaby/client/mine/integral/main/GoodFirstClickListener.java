package com.normero.chargerbaby.client.mine.integral.main;

import android.view.View;

/**
 * Click handler for one bound item. It passes that item and the clicked view to
 * IntegralMainVH.startExchange.
 */
final class GoodFirstClickListener implements View.OnClickListener{
    private final IntegralMainListBean item;

    private GoodFirstClickListener(IntegralMainListBean item) {
        this.item = item;
    }

    public static View.OnClickListener create(IntegralMainListBean item) {
        return new GoodFirstClickListener(item);
    }

    @Override
    public void onClick(View view) {
        IntegralMainVH.startExchange(item,view);
    }
}
