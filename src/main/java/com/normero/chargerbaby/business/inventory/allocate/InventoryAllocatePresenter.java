/*
 * Runs the allocate screen's network calls: sending the verification SMS and submitting stock-in
 * or stock-out. Results go back through the view's showMessage, onAllocateSuccess and
 * wait-progress callbacks. Each subscription is added to mRxManage.
 */
package com.normero.chargerbaby.business.inventory.allocate;

import android.text.TextUtils;

import java.util.HashMap;

import retrofit2.HttpException;

public class InventoryAllocatePresenter extends InventoryAllocateContract.Presenter {

    /**
     * Progress shows on subscription and is hidden on either outcome. The response body is not
     * inspected, and an error is only printed.
     */
    public void sendMessage(String phone) {
        mRxManage.add(
                mModel.sendMessage(phone)
                        .doOnSubscribe(disposable -> {
                            mView.showWaitProgress();
                        })
                        .subscribe(response -> {
                            mView.hideWaitProgress();
                        }, throwable -> {
                            mView.hideWaitProgress();
                            throwable.printStackTrace();
                        })
        );
    }

    /**
     * No progress is shown on subscription here, though both outcomes hide it. On success the view
     * gets the message first, then onAllocateSuccess, which moves to the success screen, then
     * hideWaitProgress.
     */
    public void allocateIn(HashMap params) {
        mRxManage.add(
                mModel.onAllocateIn(params)
                        .subscribe(response -> {
                            mView.showMessage("入库成功");
                            mView.onAllocateSuccess();
                            mView.hideWaitProgress();
                        }, throwable -> {
                            mView.hideWaitProgress();
                            // Error text rules: an HTTP 400 shows nothing. Any other HTTP status
                            // or non-HTTP failure shows the exception message, or 入库失败 when that
                            // message is empty. For example, a 500 shows its exception message,
                            // while a failure with no message shows 入库失败.
                            if (throwable != null && throwable instanceof HttpException) {
                                HttpException httpexception = (HttpException) throwable;
                                if (httpexception.code() != 400) {
                                    mView.showMessage((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "入库失败");
                                }
                            } else {
                                mView.showMessage((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "入库失败");
                            }
                            if(throwable != null){
                            throwable.printStackTrace();}
                        })
        );
    }

    /**
     * Same flow as allocateIn, but against the stock-out endpoint and with the 出库 texts for
     * success and fallback.
     */
    public void allocateOut(HashMap params) {
        mRxManage.add(
                mModel.onAllocateOut(params)
                        .subscribe(response -> {
                            mView.showMessage("出库成功");
                            mView.onAllocateSuccess();
                            mView.hideWaitProgress();
                        }, throwable -> {
                            mView.hideWaitProgress();
                            // Same rule as stock-in: a 400 stays silent, and other failures show
                            // the exception message or 出库失败 when it is empty.
                            if (throwable != null && throwable instanceof HttpException) {
                                HttpException httpexception = (HttpException) throwable;
                                if (httpexception.code() != 400) {
                                    mView.showMessage((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "出库失败");
                                }
                            } else {
                                mView.showMessage((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "出库失败");
                            }
                            if(throwable != null){
                                throwable.printStackTrace();}
                        })
        );
    }
}
