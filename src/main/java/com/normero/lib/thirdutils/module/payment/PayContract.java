/*
 * Contract of the payment screen: the model combines PayService with model creation and takes an
 * IApiConfig, the view shows payment status, messages and balance data, and the presenter starts
 * payments and loads agency details and balance.
 */
package com.normero.lib.thirdutils.module.payment;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.HashMap;

public interface PayContract {

     interface Model extends PayService, BaseModelCreate {
        void setApiConfig(IApiConfig iApiConfig);

    }

     interface View extends BaseView {
        void loadPayStatu(boolean statu,int payType, boolean isAgent);
        void showMsg(String msg);
        void loadBalanceInfo(HashMap balanceInfo);
    }

     abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void onPay(boolean isAgent, String orderId, int payType, String payMoney);
        public abstract void getOrgDetails(String agentId);
        public abstract void getBalance();
    }

}
