/*
 * Receives the draw count that AwardConsumer requests after each draw and writes it into the
 * shared array, replacing the local decrement DrawClickListener made, then refreshes the displayed
 * count.
 */
package com.normero.chargerbaby.client.red_packets.main;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketTimeModel;

import io.reactivex.functions.Consumer;

final class TimeConsumer implements Consumer {
    private final RedPacketsMainFragment fragment;
    private final int[] drawCount;

    private TimeConsumer(RedPacketsMainFragment fragment, int[] drawCount) {
        this.fragment = fragment;
        this.drawCount = drawCount;
    }

    public static Consumer create(RedPacketsMainFragment fragment, int[] drawCount) {
        return new TimeConsumer(fragment, drawCount);
    }

    @Override
    public void accept(Object o) throws Exception {
        RedPacketTimeModel timeModel = (RedPacketTimeModel) o;
        // A null result resets the count to 0.
        drawCount[0] = timeModel == null ? 0 : timeModel.task_total_num;
        fragment.showRemainingCount(drawCount[0]);
    }
}
