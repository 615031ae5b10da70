/*
 * Runs the red-packet requests and hands their results back through caller callbacks. Each load
 * method subscribes to one model Observable, shows the wait progress in doOnSubscribe, and lets a
 * matching success or error consumer hide it and call the callback. The error consumers pass null,
 * or false for updateAward. Every subscription is added to mRxManage.
 */
package com.normero.chargerbaby.client.red_packets;

import android.content.Context;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketAwardModel;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketTimeModel;

public class RedPacketsPresenter extends RedPacketsContract.RedPacketsBasePresenter {
    /**
     * This constructor does not call setVM, so setVM must be called before any load method reads
     * mModel.
     */
    public RedPacketsPresenter() {}

    /**
     * setVM receives the context, view and model that the load methods and consumers later read
     * through mModel and mView.
     */
    public RedPacketsPresenter(Context context,RedPacketsContract.RedPacketsView view, RedPacketsContract.Model model) {
        this.setVM(context, view, model);
    }

    /**
     * A null callback is allowed because both consumers check it. Progress is shown on subscribe
     * and hidden in whichever consumer ends the request.
     */
    public void loadActivityInfo(io.reactivex.functions.Consumer<RedPacketModel> callback) {
        mRxManage.add(mModel.getActivityInfo()
                .doOnSubscribe(ShowInfoProgressConsumer.create(this))
                .subscribe(ActivityInfoSuccessConsumer.create(this, callback), ActivityInfoErrorConsumer.create(this, callback)));
    }

    //分享(红包)
    public void loadAwardTime(String id,io.reactivex.functions.Consumer<RedPacketTimeModel> callback){
        // The id goes into the taskrecord path. The callback receives a RedPacketTimeModel, or
        // null on error.
        mRxManage.add(mModel.getAwardTime(id)
                .doOnSubscribe(ShowTimeProgressConsumer.create(this))
                .subscribe(AwardTimeSuccessConsumer.create(this,callback),AwardTimeErrorConsumer.create(this,callback)));
    }
    //分享更新领取状态
    public void updateAward(String dataId,String id,io.reactivex.functions.Consumer<Boolean> callback){
        // The callback gets true whenever a response arrives, without any of its fields being
        // read, and false on error. This is the only flow here that reports a Boolean.
        mRxManage.add(mModel.updateAward(dataId,id)
                .doOnSubscribe(ShowUpdateProgressConsumer.create(this))
                .subscribe(UpdateAwardSuccessConsumer.create(this, callback), UpdateAwardErrorConsumer.create(this, callback)));
    }

    //获取单冲单领的分享单
    public void loadActivitySingleInfo(io.reactivex.functions.Consumer<RedPacketModel> callback) {
        // This follows the same pattern as loadActivityInfo, with its own progress and result
        // consumers, against the fixed single-share endpoint.
        mRxManage.add(mModel.getActivitySingleInfo()
                .doOnSubscribe(ShowSingleProgressConsumer.create(this))
                .subscribe(ActivitySingleSuccessConsumer.create(this, callback), ActivitySingleErrorConsumer.create(this, callback)));
    }
    //领取红包(不考虑是否会有领取次数已完)
    public void loadTodoAward(String id,io.reactivex.functions.Consumer<RedPacketAwardModel> callback) {
        // The id fills the lotteryDraw path. On failure the callback receives null, and the stack
        // trace is printed after it returns.
        mRxManage.add(mModel.todoAward(id)
                .doOnSubscribe(ShowAwardProgressConsumer.create(this))
                .subscribe(TodoAwardSuccessConsumer.create(this, callback), TodoAwardErrorConsumer.create(this, callback)));
    }
}
