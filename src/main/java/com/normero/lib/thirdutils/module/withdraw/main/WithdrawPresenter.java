/*
 * Connects the withdrawal screens to WithdrawModule. It loads the withdrawal options and the
 * balance, submits a withdrawal with the amount, mail, name and SMS code, and requests SMS codes.
 * Results reach the fragment through view callbacks such as loadWithdrawConfig, loadWithdrawMoney
 * and withDrawSuc. A code request answers only through the Consumer it is given, and the model
 * must receive the config through setApiConfig before any request.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.text.TextUtils;

import com.normero.lib.account.AccountVerificationType;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each call shows the wait progress and hides it on both success and error, only while a view is
 * attached (the captcha screen has none and hears back through its listener).
 */
public class WithdrawPresenter extends WithdrawContract.Presenter {

    @Override
    public void getWithdrawConfig() {
        // The model ignores this argument, so null is enough. The progress appears in
        // doOnSubscribe, when the subscription starts, rather than before the call as in
        // getBlance.
        mRxManage.add(mModel.getWithdrawConfig(null).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (mView != null) {
                    mView.showWaitProgress();
                }
            }
        }).subscribe(new Consumer<ArrayList<WithdrawModel>>() {
            @Override
            public void accept(ArrayList<WithdrawModel> withdrawModels) throws Exception {
                if (mView != null) {
                    // The options load before the progress hides, so the list is already in place
                    // when it goes away.
                    mView.loadWithdrawConfig(withdrawModels);
                    mView.hideWaitProgress();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ?
                            throwable.getMessage() : "金额数据获取失败，请稍候重试！");
                }
            }
        }));
    }

    @Override
    public void onSelectWithdrawConfig(WithdrawModel mCurrentWithdrawModel) {
        // Pass-through so a view holder can change the selection without a reference to the
        // fragment.
        if (mView != null) {
            mView.onSelectWithdrawConfig(mCurrentWithdrawModel);
        }
    }

    @Override
    public void getBlance() {
        if (mView != null) {
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.getBalance().subscribe(new Consumer<WithdrawMoneyBean>() {
            @Override
            public void accept(WithdrawMoneyBean withdrawMoneyBean) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    mView.loadWithdrawMoney(withdrawMoneyBean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView != null) {
                    // A failed balance load only hides the progress: no message is shown, and the
                    // view keeps whatever balance it had.
                    mView.hideWaitProgress();
                }
            }
        }));
    }

    /**
     * The server answers with the balance of the organisation the signed-in account belongs to.
     */
    @Override
    public void getOrgDetails(String orgId) {
        getBlance();
    }

    @Override
    public void withDraw(String code, String email, String cardName, String _phoneNum, String orgId) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        HashMap<String, String> params = new HashMap<>();
        // The argument named code carries the amount and _phoneNum carries the SMS code; the
        // server keys for them are money and check_code.
        params.put("money", code);
        params.put("mail", email);
        params.put("name", cardName);
        params.put("check_code", _phoneNum);
        // Personal withdrawals send no institution.
        if (!TextUtils.isEmpty(orgId)) {
            params.put("institution_id", orgId);
        }
        mRxManage.add(mModel.withDraw(params).subscribe(new Consumer<BaseResponseModel>() {
            @Override
            public void accept(BaseResponseModel baseResponseModel) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    // On success the view gets withDrawSuc(true) before the message; on failure
                    // the message comes first and withDrawSuc(false) after it.
                    mView.withDrawSuc(true);
                    mView.showMsg("提现申请已提交，具体情况详见提现记录");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    mView.showMsg("提现申请请求失败！");
                    mView.withDrawSuc(false);
                }
            }
        }));
    }

    @Override
    public void getVerificationCode(String phoneNum, final Consumer<Boolean> listener) {
        // Withdrawals ask for the code with the same type as every other SMS check.
        mRxManage.add(mModel.getVerificationCode(phoneNum, AccountVerificationType.REGISTER.type).subscribe(new Consumer<BaseResponseModel>() {
            @Override
            public void accept(BaseResponseModel baseResponseModel) throws Exception {
                if (listener != null) {
                    listener.accept(true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (listener != null) {
                    listener.accept(false);
                }
            }
        }));
    }

    @Override
    public void setApiConfig(IApiConfig apiConfig) {
        super.setApiConfig(apiConfig);
        // The model gets the same config so its service calls use what the presenter holds.
        mModel.setApiConfig(apiConfig);
    }
}
