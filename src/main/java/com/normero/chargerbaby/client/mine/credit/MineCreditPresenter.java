/*
 * Loads the credit summary for the view. A wait progress shows while the request runs and is
 * hidden on both success and failure, then the result or an error message goes to the view.
 */
package com.normero.chargerbaby.client.mine.credit;

import android.text.TextUtils;

public class MineCreditPresenter extends MineCreditContract.BaseMineCreditPresenter {

    public void loadCreditDifference(){
        if(mView != null){
            mView.showWaitProgress();
        }
        // The subscription is handed to mRxManage instead of being dropped.
        mRxManage.add(
                (mModel).getUserAccountCreditDifference().subscribe(
                        bean -> {
                            // mView is checked again inside each callback because it can be null
                            // by the time the response arrives.
                            if(mView != null){
                                mView.hideWaitProgress();
                                mView.showCreditDetail(bean);
                            }

                        },
                        throwable -> {
                            if(mView != null){
                                mView.hideWaitProgress();
                                String error = "查询信用信息失败";
                                // The fixed fallback message is used only when the throwable is
                                // null or has an empty message.
                                if(throwable != null && !TextUtils.isEmpty(throwable.getMessage())){
                                    error = throwable.getMessage();
                                }
                                mView.showError(error);
                            }

                        }
                )
        );
    }
}
