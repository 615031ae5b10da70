/*
 * Starts the two network calls of the reason screen. It wires the spinner and result consumers
 * onto each observable and keeps each subscription in mRxManage.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import com.google.common.collect.Maps;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public class RemoveBalancePresenterImpl extends RemoveBalanceReasonContract.RemoveBalancePresenter {

    public void loadReasons(Consumer<ArrayList<RemoveBalanceReasonModel>> successListener){
        // The null map is not used, because the model builds its own request body.
        mRxManage.add(mModel.getRemoveBalanceList(null)
                .doOnSubscribe(RefreshProgressConsumer.create(this))
                .subscribe(ReasonListSuccessConsumer.create(this, successListener), ReasonListErrorConsumer.create(this, successListener)));
    }

    public void refundDeposit(String reason){
        // The body starts with only remarks. The model adds data_type, so the posted map ends as
        // remarks=reason plus data_type=deposit.
        HashMap map = Maps.newHashMap();
        map.put("remarks", reason);
        mRxManage.add(mModel.exitDeposit(map)
                .doOnSubscribe(ShowProgressConsumer.create(this))
                .subscribe(ExitSuccessConsumer.create(this), ExitErrorConsumer.create(this)));
    }
}
