/*
 * Receives the activity info requested in the fragment's initView and hands the model to the
 * fragment, first to set up the draw button and its count, then to bind the share image. Both
 * fragment methods accept a null model.
 */
package com.normero.chargerbaby.client.red_packets.main;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;

import io.reactivex.functions.Consumer;

final class RedPacketModelConsumer implements Consumer {
    private final RedPacketsMainFragment fragment;

    private RedPacketModelConsumer(RedPacketsMainFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(RedPacketsMainFragment fragment) {
        return new RedPacketModelConsumer(fragment);
    }

    @Override
    public void accept(Object o) throws Exception {
        RedPacketModel model = (RedPacketModel) o;
        //绑定抽奖按钮
        fragment.bindDrawButton(model);
        //绑定显示的图片
        fragment.bindShowImage(model);
    }
}
