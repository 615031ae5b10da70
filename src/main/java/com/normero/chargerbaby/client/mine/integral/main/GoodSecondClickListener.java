package com.normero.chargerbaby.client.mine.integral.main;

import android.view.View;

/**
 * Click handler for one bound item. It passes that item and the clicked view to
 * IntegralMainVH.startDetail.
 */
final class GoodSecondClickListener implements View.OnClickListener{
    private final IntegralMainListBean item;

    private GoodSecondClickListener(IntegralMainListBean item) {
        this.item = item;
    }

    public static View.OnClickListener create(IntegralMainListBean item) {
        return new GoodSecondClickListener(item);
    }

    @Override
    public void onClick(View view) {
        IntegralMainVH.startDetail(item,view);
    }
}
