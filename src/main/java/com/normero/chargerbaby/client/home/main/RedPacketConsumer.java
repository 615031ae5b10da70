/*
 * RxJava success consumer bound to one HomeMapPresenter; each emitted RedPacketModel is passed
 * with that presenter to the static HomeMapPresenter.handleRedPacket.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;
import io.reactivex.functions.Consumer;

final class RedPacketConsumer implements Consumer {
    private final HomeMapPresenter home;

    private RedPacketConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new RedPacketConsumer(home);
    }

    @Override
    public void accept(Object value) {
        // A value of another type throws ClassCastException.
        HomeMapPresenter.handleRedPacket(home, (RedPacketModel) value);
    }
}
