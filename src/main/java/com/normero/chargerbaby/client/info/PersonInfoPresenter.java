/*
 * Saves the edited profile. saveUserInfo shows progress, posts the fields through the model and
 * registers the subscription with mRxManage. On success it reports and closes the page after a
 * short delay; on error it shows the failure reason.
 */
package com.normero.chargerbaby.client.info;

import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;

public class PersonInfoPresenter extends PersonInfoContract.PersonInfoBasePresenter {

    public void saveUserInfo(String username, String sex, String avatarUrl, String user_id) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        // The keys are the field names the server expects, and values, including empty ones, are
        // sent as given.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", username);
        params.put("sex", sex);
        params.put("user_img", avatarUrl);
        params.put("user_id", user_id);
        mRxManage.add(mModel.postUserInfo(params).subscribe(responseModel -> {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.showMessage("保存成功");
                // The 500 ms delay lets the success Snackbar appear before the activity finishes.
                // new Handler() binds to the looper of the thread running this callback.
                new Handler().postDelayed(() -> mView.finishPage(), 500);
            }
        }, throwable -> {
            if (mView != null) {
                mView.hideWaitProgress();
                // Shows the throwable's own message, or a fixed failure text when it is null or
                // empty.
                mView.showMessage(throwable == null || TextUtils.isEmpty(throwable.getMessage()) ? "保存失败" : throwable.getMessage());
            }
        }));
    }
}
