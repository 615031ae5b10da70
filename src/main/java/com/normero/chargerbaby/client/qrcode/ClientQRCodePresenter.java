/*
 * Turns a scanned string into a borrow order. createBorrowOrder sends it as institution_id through
 * QrBorrowModule.createNoGood, not through the injected model. The view's progress overlay shows
 * while subscribed. On success or error, progress is hidden and showBorrowInfo is called, with
 * null on error, so the view always closes. The subscription is kept in mRxManage. Every view call
 * first checks that mView is non-null, so a view that has gone away gets no callbacks.
 */
package com.normero.chargerbaby.client.qrcode;

import android.text.TextUtils;

import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowBean;
import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowModule;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

public class ClientQRCodePresenter extends ClientQRCodeContract.ClientQRCodeBasePresenter {
    public ClientQRCodePresenter() {
    }

    /**
     * The map holds a single entry, e.g. scanning "A17" sends institution_id=A17.
     */
    public void createBorrowOrder(String institution_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("institution_id", institution_id);
        // The Disposable is kept in mRxManage, so the base presenter's manager holds this request.
        mRxManage.add(
                new QrBorrowModule()
                        .createNoGood(params)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Runs when subscription starts, before any response, so the
                                // overlay covers the whole request.
                                if (mView != null)
                                    mView.showWaitProgress();
                            }
                        })
                        .subscribe(new Consumer<QrBorrowBean>() {
                            @Override
                            public void accept(QrBorrowBean borrowBean) throws Exception {
                                if (mView != null) {
                                    mView.hideWaitProgress();
                                    // The bean is passed unchecked; the view decides whether its
                                    // id is usable.
                                    mView.showBorrowInfo(borrowBean);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView != null) {
                                    // Any error other than an HTTP 400 shows its own message, or
                                    // the fixed failure text when that message is empty. For
                                    // example, an HttpException with code 500 shows its message.
                                    mView.hideWaitProgress();
                                    // HTTP 400 responses get no toast
                                    if (throwable == null || !(throwable instanceof HttpException) || ((HttpException) throwable).code() != 400)
                                        mView.showToast(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "创建借用订单失败");
                                    if (throwable != null) throwable.printStackTrace();
                                    // Null makes the view show its data-error toast and finish, so
                                    // outside the 400 case two toasts appear.
                                    mView.showBorrowInfo(null);
                                }
                            }
                        })
        );
    }
}
