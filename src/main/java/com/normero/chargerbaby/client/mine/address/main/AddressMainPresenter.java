/*
 * Runs the delete and set-default requests for the address list, adding each subscription to
 * mRxManage. Each request shows the wait progress on subscribe. Its success or error consumer then
 * hides it and passes the response, or null on error, to the caller's callback.
 */
package com.normero.chargerbaby.client.mine.address.main;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.functions.Consumer;

public class AddressMainPresenter extends AddressMainContract.BaseAddressPresenter {

    /**
     * 删除地址
     */
    public void deleteAddress(String id, Consumer<BaseResponseModel> callback) {
        mRxManage.add(mModel.deleteUserReceiver(id)
                // 订阅开始
                .doOnSubscribe(DeleteShowWaitConsumer.create(this))
                // 处理结果
                .subscribe(DeleteSuccessConsumer.create(this, callback), DeleteErrorConsumer.create(this, callback)));
    }

    /**
     * 设置默认地址
     */
    public void setDefaultAddress(String id, Consumer<BaseResponseModel> callback) {
        mRxManage.add(mModel.setDefaultAddress(id)
                // 订阅开始
                .doOnSubscribe(SetDefaultShowWaitConsumer.create(this))
                // 处理结果
                .subscribe(SetDefaultSuccessConsumer.create(this, callback), SetDefaultErrorConsumer.create(this, callback)));
    }
}
