/*
 * Click listener that captures one RedPacketModel when created and, on each click, passes it with
 * the clicked view to the static HomeActivity.onRedPacketImageClick.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;

final class RedPacketClickListener implements OnClickListener {
    private final RedPacketModel model;

    private RedPacketClickListener(RedPacketModel redPacketModel) {
        this.model = redPacketModel;
    }

    public static OnClickListener create(RedPacketModel bean) {
        return new RedPacketClickListener(bean);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onRedPacketImageClick(this.model, v);
    }
}
