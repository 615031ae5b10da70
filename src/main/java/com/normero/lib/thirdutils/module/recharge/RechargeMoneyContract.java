/*
 * Defines the MVP contract for wallet recharge. Model joins the RechargeMoneyService calls with
 * setApiConfig. View receives order, payment-status, preset-amount, selection and custom-amount
 * callbacks. Presenter declares the actions the fragment and grid cells trigger.
 */
package com.normero.lib.thirdutils.module.recharge;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.List;

public interface RechargeMoneyContract
{
    interface Model extends RechargeMoneyService , BaseModelCreate
    {
        void setApiConfig(IApiConfig mIApiConfig);
    }

    interface View extends BaseView {

        void showMsg(String msg);

        void loadOrderInfoBean(PayOrderInfoBean mOrderInfoBean);

        void loadPayStatu(boolean isSuccess);

        /**
         * 首先获取充与配置
         * @param mRechargeModelList
         */
        void loadRechargeConfig(List<RechargeModel> mRechargeModelList);


        /**
         * 选择充值配置
         * @param model
         */
        void onSelectRechargeConfig(RechargeModel model);

        /**
         * 是否允许自定义充值功能
         * @param isEnable
         */
        void isCustomRechargeEnable(boolean isEnable);

    }

    abstract class Presenter extends BasePresenter<Model , View> {

        /**
         * money_real is sent as text. For a personal recharge mOrgID is the empty string taken
         * from the fragment's arguments.
         */
        public abstract void createOrder(String type, String money_real, String mOrgID);

        public abstract void payIns(String orderID, String mDataType);

        /**
         * 首先获取充与配置
         */
        public abstract void getRechargeConfig();


        /**
         * 是否允许自定义充值功能
         */
        public abstract void isCustomRechargeEnable();



        /**
         * 选择充值配置
         * @param model
         */
        public abstract void onSelectRechargeConfig(RechargeModel model);

    }
}
