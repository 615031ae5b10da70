/*
 * Sends the request for an id through the model and registers the subscription with mRxManage. On
 * success it shows a fixed message; errors are only printed.
 */
package com.normero.lib.thirdutils.module.withdraw.account;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.functions.Consumer;

public class WithdrawAccountPresenter extends WithdrawAccountContract.Presenter {

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe(new Consumer<BaseResponseModel>() {
            @Override
            public void accept(BaseResponseModel model) throws Exception {
                mView.showMsg("suc");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    @Override
    public void setApiConfig(IApiConfig apiConfig) {
        // Passes the same API config to both the base presenter and the model.
        super.setApiConfig(apiConfig);
        mModel.setApiConfig(apiConfig);
    }
}
