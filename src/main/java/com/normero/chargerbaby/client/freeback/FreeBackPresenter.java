/*
 * Runs the screen's two network calls and sends their results to the view. Each call shows the
 * wait indicator and adds its subscription to mRxManage. On success or error it hides the
 * indicator before reporting. Every view call checks mView for null. selectType only forwards a
 * grid tap to the view.
 */
package com.normero.chargerbaby.client.freeback;

import android.text.TextUtils;

import java.util.HashMap;

public class FreeBackPresenter extends FreeBackContract.FreeBackBasePresenter {

    public void loadFeedbackTypes() {
        if (mView != null) {
            mView.showWaitProgress();
        }

        HashMap<String, String> params = new HashMap<>();
        // Asks the dictionary list for entries of type "complain", which become the selectable
        // categories.
        params.put("type", "complain");
        mRxManage.add(mModel
                .getFreeBackType(params)
                .subscribe(data -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.showFeedbackTypes(data);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        // Shows the error's own message when it has one, otherwise a fixed
                        // load-failure text.
                        mView.showMessage(throwable != null &&
                                !TextUtils.isEmpty(throwable.getMessage()) ?
                                throwable.getMessage()  : "加载反馈类型失败，请稍候重试！");
                    }
                    throwable.printStackTrace();
                }));
    }

    /**
     * Select feedback type
     */
    public void selectType(int position) {
        if (mView != null) {
            mView.selectType(position);
        }
    }

    public void submitFeedback(String type, String content) {
        if (mView != null) {
            mView.showWaitProgress();
        }

        HashMap<String, String> params = new HashMap<>();
        // type holds the chosen item's code and content holds the raw text the fragment passes in.
        params.put("type", type);
        params.put("content", content);
        mRxManage.add(mModel
                .feedback(params)
                .subscribe(data -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.showFeedbackSuccess();
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.showMessage(throwable != null &&
                                !TextUtils.isEmpty(throwable.getMessage()) ?
                                throwable.getMessage()  : "提交反馈内容失败，请稍候重试！");
                    }
                    throwable.printStackTrace();
                }));
    }

}
