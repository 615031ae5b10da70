/*
 * Drives `MineFragment`. `loadBalance` fetches the balance map and pushes a string to the view.
 * `fetchQrCode` turns an invite URL into an image URL through `InviteFriendModule`. Each
 * subscription is added to `mRxManage`, and every callback checks that `mView` is non-null before
 * touching it. `onCreate` also registers a listener so a refresh event reloads the balance.
 */
package com.normero.chargerbaby.business.mine;

import android.os.Bundle;
import android.text.TextUtils;

import com.normero.chargerbaby.client.mine.invite.InviteFriendModule;

public class MinePresenter extends BusMineContract.BaseMinePresenter {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any post of this event name re-runs `loadBalance`.
        mRxManage.on("_EVENT_REFRESH_BALANCE", o -> loadBalance());
    }

    public void loadBalance() {
        // The progress indicator appears when the request is subscribed.
        mRxManage.add(mModel.getBalance().doOnSubscribe(disposable -> {
            if (mView != null) mView.showWaitProgress();
        }).subscribe(map -> {
            if (mView != null) {
                mView.hideWaitProgress();

                // A null map, a missing key or a null value each show "0". Other values go through
                // `String.valueOf`, so a number 12.5 becomes "12.5".
                if (map != null && map.containsKey("balance")) {
                    Object balance = map.get("balance");
                    if (balance != null) {
                        mView.showBalance(String.valueOf(balance));
                    } else {
                        mView.showBalance("0");
                    }
                } else {
                    mView.showBalance("0");
                }
            }
        }, throwable -> {
            if (mView != null) {
                mView.hideWaitProgress();
            }
        }));
    }



    public void fetchQrCode(String url) {
        // Unlike `loadBalance`, progress is shown before the request is subscribed.
        if (mView != null) mView.showWaitProgress();
        mRxManage.add(new InviteFriendModule().getDimensionUrl(url).subscribe(dimensionBean -> {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.showQrCode(dimensionBean.getUrl());
            }
        }, throwable -> {
            if (mView != null) {
                mView.hideWaitProgress();
                // Uses the throwable's message when it is non-empty, else a "failed to get QR
                // code, try again later" text.
                mView.showError(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "获取二维码失败，请稍候重试！");
            }
        }));
    }

}
