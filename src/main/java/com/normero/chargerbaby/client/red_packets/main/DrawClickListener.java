/*
 * Handles taps on the draw button: it lowers the shared draw count locally, shows the new number
 * at once, and asks the presenter for the draw, handing AwardConsumer the same array so the result
 * can correct the count.
 */
package com.normero.chargerbaby.client.red_packets.main;

import android.view.View;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;

final class DrawClickListener implements View.OnClickListener {
    private final RedPacketsMainFragment fragment;
    private final RedPacketModel model;
    private final int[] drawCount;

    private DrawClickListener(RedPacketsMainFragment fragment, RedPacketModel model, int[] drawCount) {
        this.fragment = fragment;
        this.model = model;
        this.drawCount = drawCount;
    }

    public static View.OnClickListener create(RedPacketsMainFragment fragment, RedPacketModel model, int[] drawCount) {
        return new DrawClickListener(fragment, model, drawCount);
    }

    @Override
    public void onClick(View v) {
        if (model != null) {
            // Clamped at zero: a count of 1 becomes 0, and a later tap leaves 0, but the draw
            // request is still sent.
            if (drawCount[0] > 0) {
                drawCount[0]--;
            }
            //抽奖次数
            fragment.showRemainingCount(drawCount[0]);
            //抽奖
            fragment.mPresenter.loadTodoAward(model.id, AwardConsumer.create(fragment, model, drawCount));
        }
    }
}
