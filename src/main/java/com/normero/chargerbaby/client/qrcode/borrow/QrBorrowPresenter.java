/*
 * Runs the borrow screen's network calls and turns each result into view callbacks. A status query
 * hands an order in state "2" to showOrderInfo and otherwise reports through setCancelEnabled,
 * which the view uses to poll again. The cancel, QR image and purchase calls show and hide a wait
 * indicator around the request. Every subscription is added to mRxManage, and most callbacks check
 * mView first because the view may be gone before a response arrives. HTTP 400 errors get no
 * toast; any other error shows its message or a fallback text.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

import android.os.Handler;
import android.text.TextUtils;

import com.normero.chargerbaby.client.mine.invite.InviteFriendModule;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.common.qr.QrModule;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.eventbus.EventBus;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

public class QrBorrowPresenter extends QrBorrowContract.QrBorrowBasePresenter {

    /**
     * Any state other than "2", a null bean or a failed request all lead to
     * setCancelEnabled(false), and the fragment retries after 3 seconds.
     */
    public void requestBorrowInfo(String id) {
        mRxManage.add(mModel.getBorrowInfo(id).subscribe(
                (DeviceOrderBean bean) -> {
                    // 状态为"2"时显示归还界面
                    if (mView != null && bean != null && !TextUtils.isEmpty(bean.state) && bean.state.equals("2")) {
                        EventBus.getInstance().postEvent(new BorrowOrderCreateEvent(0));
                        mView.showOrderInfo(bean);
                    } else if (mView != null) {
                        mView.setCancelEnabled(false);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.setCancelEnabled(false);
                        }
                    }
                }));
    }

    public void cancelBorrow(String borrowOrderId) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.cancelBorrow(borrowOrderId).subscribe(
                (BaseResponseModel model) -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        // The server's message is preferred; a null model or an empty message
                        // gives the default success text.
                        mView.showToast(model != null && !TextUtils.isEmpty(model.message) ? model.message
                                : "取消借用成功");
                        // After 300 ms, setSubmitEnabled(true) posts the order event and finishes
                        // the host activity.
                        new Handler().postDelayed(() -> mView.setSubmitEnabled(true), 300);
                    }
                },
                (Throwable e) -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        // A 400 response is not toasted here; other errors, including a null
                        // throwable, show their message or the fallback text.
                        if (e == null || !(e instanceof HttpException) || ((HttpException) e).code() != 400) {
                            mView.showToast(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage()
                                    : "取消借用失败，请稍候重试！");
                        }
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    public void requestDimensionUrl(String string) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        // The QR URL is fetched through InviteFriendModule rather than mModel, and showError
        // receives it for loading.
        mRxManage.add(new InviteFriendModule().getDimensionUrl(string).subscribe(
                (QrModule module) -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.showError(module.getUrl());
                    }
                },
                (Throwable e) -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        if (e == null || !(e instanceof HttpException) || ((HttpException) e).code() != 400) {
                            mView.showToast(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage()
                                    : "获取二维码失败，请稍候重试！");
                        }
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * The wait indicator appears on subscription. The listener gets the bought order on success
     * and null for a null result or any error, so callers must handle null.
     */
    public void buyDevice(DeviceOrderBean orderBean, Consumer<DeviceOrderBean> listener) {
        mRxManage.add(mModel.onBuyDevice(orderBean)
                .doOnSubscribe(disposable -> mView.showWaitProgress())
                .subscribe((DeviceOrderBean bean) -> {
                            mView.hideWaitProgress();
                            if (bean != null) {
                                if (listener != null) {
                                    listener.accept(bean);
                                }
                            } else {
                                if (listener != null) {
                                    listener.accept(null);
                                }
                                mView.showToast("购买失败!");
                            }
                        },
                        (Throwable e) -> {
                            mView.hideWaitProgress();
                            // As in the other calls, a 400 error is not toasted, but the listener
                            // is still told of the failure with null.
                            if (e == null || !(e instanceof HttpException) || ((HttpException) e).code() != 400) {
                                mView.showToast(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "购买失败!");
                            }
                            if (e != null) {
                                e.printStackTrace();
                            }
                            if (listener != null) {
                                listener.accept(null);
                            }
                        }));
    }

}
