/*
 * Loads the institution balance for the earnings view once on creation, and again each time the
 * refresh-balance event arrives. The spinner is shown on subscribe and hidden on success or error;
 * every callback checks mView for null because it may be unset when the response arrives.
 */
package com.normero.chargerbaby.business.earning;

import android.os.Bundle;

public class EarningPresenter extends EarningContract.BaseEarningPresenter {

    public void loadBalance() {

        //此处是加载数据
        mRxManage.add(mModel.getBalance()
                .doOnSubscribe((disposable -> {

                    if (mView != null) {
                        mView.showWaitProgress();
                    }

                }))
                .subscribe((data) -> {

                    if (mView != null) {

                        mView.hideWaitProgress();

                        // A null map, a missing key and a null value each show "0". Otherwise the
                        // value is shown through String.valueOf, so a number 12.5 becomes "12.5",
                        // which showBalance then formats.
                        if((data != null && data.containsKey("balance"))){

                            Object balance = data.get("balance");
                            if(balance != null){

                                mView.showBalance(String.valueOf(balance));
                            }else{

                                mView.showBalance("0");
                            }
                        }else{

                            mView.showBalance("0");
                        }
                    }

                }, (throwable) -> {
                    // On error the spinner is only hidden, and the balance already on screen
                    // stays.
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                }));

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBalance();

        // Each event posted under this name starts another balance load.
        mRxManage.on("_EVENT_REFRESH_BALANCE", ( (data) -> {

            loadBalance();
        }));
    }
}
