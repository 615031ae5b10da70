/*
 * Declares the three roles of the withdraw MVP screen. The model adds a settable IApiConfig to
 * WithdrawService and BaseModelCreate. The view receives the withdraw options, the selection, the
 * balance, messages and the final result, and the presenter exposes the requests the fragments
 * start. WithdrawFragment implements the view.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface WithdrawContract {
    interface Model extends WithdrawService,BaseModelCreate {
        void setApiConfig(IApiConfig apiConfig);
    }

    interface View extends BaseView {
        void loadWithdrawConfig(List<WithdrawModel> mWithdrawModelList);

        void onSelectWithdrawConfig(WithdrawModel mCurrentWithdrawModel);

        void loadWithdrawMoney(WithdrawMoneyBean bean);

        void showMsg(String remarks);

        void withDrawSuc(boolean bool);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getWithdrawConfig();

        public abstract void onSelectWithdrawConfig(WithdrawModel mCurrentWithdrawModel);

        public abstract void getBlance();

        /**
         * WithdrawFragment passes the amount first and the entered verification code in the fourth
         * position.
         */
        public abstract void withDraw(String code, String email, String cardName, String _phoneNum, String orgId);

        public abstract void getVerificationCode(String phoneNum, Consumer<Boolean> listener);

        public abstract void getOrgDetails(String orgId);

    }
}
