/*
 * Runs the return screen's network calls, registers each subscription with mRxManage and reports
 * back to the view. Every success and error path hides the progress indicator and first checks
 * that mView is non-null. The credit and status queries bind to the lifecycle and show progress on
 * subscribe, while submit, QR and buy show it before subscribing. The credit and status queries
 * report errors as a null bean for the view to handle; the others report them as a toast message.
 */
package com.normero.chargerbaby.client.back;

import android.text.TextUtils;

import com.normero.chargerbaby.client.mine.invite.InviteFriendModule;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.common.qr.QrModule;

import java.util.HashMap;

import retrofit2.HttpException;

public class GiveBackChargePresenter extends GiveBackChargeContract.GiveBackPresenter {

    public void queryIntegral() {
        mRxManage.add(mModel.getIntegralValue()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(res -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.showIntegralValue(res);
                    }
                }, error -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        // Null makes the view keep its current credit label.
                        mView.showIntegralValue((HashMap) null);
                    }
                })
        );

    }


    public void submitOrder(DeviceOrderBean bean) {

        if (mView != null) {
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.addOrUpdate(bean).subscribe(deviceOrderBean -> {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.showDeviceOrder(deviceOrderBean);
            }
        }, error -> {
            if (mView != null) {
                mView.hideWaitProgress();
                // Shows the server's error text, or a fixed fallback when there is none.
                mView.showMessage((error != null && !TextUtils.isEmpty(error.getMessage())) ? error.getMessage() : "创建归还订单失败");
            }
        }));
    }

    /**
     * The id is the full QR key built by the fragment; the URL comes from InviteFriendModule, not
     * from mModel.
     */
    public void queryDimensionUrl(String id) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        mRxManage.add(new InviteFriendModule().getDimensionUrl(id)
                .subscribe(result -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        QrModule module = result;
                        mView.showRequestMessage(module.getUrl());
                    }
                }, error -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.showMessage((error != null && !TextUtils.isEmpty(error.getMessage())) ? error.getMessage() : "");
                    }
                }));
    }

    public void buyDevice(DeviceOrderBean bean) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.buy(bean).subscribe(resultBean -> {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.showBuyResult(true, resultBean);
            }
        }, error -> {
            if (mView != null) {
                mView.hideWaitProgress();
                boolean isEmptyView = false;
                // An HTTP 400 on purchase is not shown as a message; any other error shows its
                // text, or an empty message when there is none.
                if (error != null && error instanceof HttpException) {
                    isEmptyView = ((HttpException) error).code() == 400;
                }
                if (!isEmptyView) {
                    mView.showMessage((error != null && !TextUtils.isEmpty(error.getMessage())) ? error.getMessage() : "");
                }
            }
        }));
    }
    /**
     * Called by the fragment's poll every 3 seconds, so the progress indicator appears on each
     * poll.
     */
    public void queryGiveBackInfo(String orderId) {
        mRxManage.add(mModel.getGiveBackInfo(orderId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(res -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.showGiveBackDetail(res);
                    }
                }, error -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        // A failed poll passes null, which the fragment treats as unfinished and
                        // schedules the next poll for, so network errors do not end polling.
                        mView.showGiveBackDetail((GiveBackDetailBean) null);
                    }
                })
        );

    }
}
