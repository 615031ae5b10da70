/*
 * Handles the result of a draw started by DrawClickListener: it asks the presenter to reload the
 * remaining draw count through TimeConsumer, passing on the same one-element drawCount array, then
 * shows either a toast or the award dialog.
 */
package com.normero.chargerbaby.client.red_packets.main;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketAwardModel;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;

import io.reactivex.functions.Consumer;

final class AwardConsumer implements Consumer {

    private final RedPacketsMainFragment fragment;
    private final RedPacketModel model;
    private final int[] drawCount;

    private AwardConsumer(RedPacketsMainFragment fragment, RedPacketModel model, int[] drawCount) {
        this.fragment = fragment;
        this.model = model;
        this.drawCount = drawCount;
    }

    public static Consumer create(RedPacketsMainFragment fragment, RedPacketModel model, int[] drawCount) {
        return new AwardConsumer(fragment, model, drawCount);
    }

    @Override
    public void accept(Object o) throws Exception {
        RedPacketAwardModel model = (RedPacketAwardModel) o;
        //去获取次数
        fragment.mPresenter.loadAwardTime(this.model.id, TimeConsumer.create(fragment, drawCount));
        if (model != null) {
            if (model.getAwardFlag() == 4) {
                fragment.showToast("您的抽奖次数已用完！");
            } else {
                //弹出中奖信息
                fragment.showAwardDialog(model);
            }
        }
    }
}
