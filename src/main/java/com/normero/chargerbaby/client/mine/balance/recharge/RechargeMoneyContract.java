/*
 * Binds the recharge MVP pieces: RechargeView lists what the presenter may call on the fragment,
 * RechargeBasePresenter fixes the presenter's model and view types, and Model reuses RechargeApi's
 * method signatures, so RechargeMoneyModule implements the same calls the Retrofit interface
 * declares.
 */
package com.normero.chargerbaby.client.mine.balance.recharge;

import com.normero.chargerbaby.client.mine.balance.OrderInfoBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.List;

public interface RechargeMoneyContract {
    interface RechargeView extends BaseView {

        void startPayment(OrderInfoBean bean);

        void showRechargeList(List<RechargeModel> data);

        void showSelectedRecharge(RechargeModel selectedRecharge);

        void showMessage(String msg);

        void setCustomInputVisible(boolean visible);
    }

    abstract class RechargeBasePresenter extends BasePresenter<Model, RechargeView> {

    }

    interface Model extends RechargeApi, BaseModelCreate {

    }

}
