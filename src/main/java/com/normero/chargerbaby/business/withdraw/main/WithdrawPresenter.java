/*
 * Presenter for the withdraw screen with three requests: loadBalance, loadWithdrawConfig and
 * withdraw. Each subscribes through consumer classes and adds the subscription to mRxManage. The
 * static handle methods take the presenter as an argument, update the view and hide the wait
 * indicator, and each returns without effect once the view is gone.
 */
package com.normero.chargerbaby.business.withdraw.main;

import android.text.TextUtils;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public class WithdrawPresenter extends WithdrawContract.WithdrawPresenterBase {

    /**
     * 提现申请成功
     */
    static void handleResponse(WithdrawPresenter presenter, BaseResponseModel response) {
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            // The only call of onWithdrawResult here, always with true, which triggers the local
            // balance update and the success screen.
            presenter.mView.onWithdrawResult(true);
            presenter.mView.showMessage("提现申请已提交，具体情况详见提现记录");
        }
    }

    static void showProgressStart(WithdrawPresenter presenter, Disposable disposable) {
        if (presenter.mView != null) {
            presenter.mView.showWaitProgress();
        }
    }

    static void handleError(WithdrawPresenter presenter, Throwable e) {
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            // Uses the throwable's message when it has text, otherwise a fixed fallback message.
            presenter.mView.showMessage(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage()
                    : "金额数据获取失败，请稍候重试！");
        }
    }

    static void handleConfig(WithdrawPresenter presenter, ArrayList list) {
        if (presenter.mView != null) {
            // showModels handles a null or empty list itself by showing a message.
            presenter.mView.showModels(list);
            presenter.mView.hideWaitProgress();
        }
    }

    static void handleLoadError(WithdrawPresenter presenter, Throwable e) {
        if (presenter.mView != null) {
            presenter.mView.showMessage("提现申请请求失败！");
            presenter.mView.hideWaitProgress();
        }
    }

    static void handleFailure(WithdrawPresenter presenter, Throwable e) {
        handleError(presenter, e);
    }

    public void loadBalance() {
        if (mView != null) {
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.getBalance().subscribe(BalanceConsumer.create(this), FailureConsumer.create(this)));
    }

    /**
     * 选中提现金额中的一项
     *
     * @param model
     */
    public void selectModel(WithdrawModel model) {
        // The view only updates the selection flags; redrawing the grid is left to the caller.
        if (mView != null) {
            mView.showSelected(model);
        }
    }

    /**
     * All four values go in as strings under money, mail, name and check_code; money is the amount
     * text built by SubmitClickListener, such as "100.0".
     */
    public void withdraw(String money, String mail, String name, String checkCode) {
        if (mView != null) {
            mView.showWaitProgress();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("money", money);
        params.put("mail", mail);
        params.put("name", name);
        params.put("check_code", checkCode);
        mRxManage.add(mModel.withDraw(params).subscribe(ResponseConsumer.create(this), LoadErrorConsumer.create(this)));
    }

    /**
     * 查询提现配置
     */
    public void loadWithdrawConfig() {
        // Unlike loadBalance, the wait indicator is triggered on subscribe rather than before the
        // call.
        mRxManage.add(mModel.getWithdrawConfig(null).doOnSubscribe(ProgressStartConsumer.create(this)).subscribe(ConfigConsumer.create(this), ErrorHandlerConsumer.create(this)));
    }
}
