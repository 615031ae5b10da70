/*
 * Declares the MVP pieces of the give-back screen: the view callbacks, a Model that merges
 * BaseModelCreate with BatteryReturnApi, and an abstract presenter typed on both.
 */
package com.normero.chargerbaby.client.back;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.HashMap;

public interface GiveBackChargeContract {
    /**
     * This specifies the contract between the view and the presenter.
     */
    interface GiveBackView extends BaseView {
        void showRequestMessage(String msg);

        void showDeviceOrder(DeviceOrderBean deviceOrderBean);

        //获取归还后的信息
        void showGiveBackDetail(GiveBackDetailBean giveBackDetailBean);

        //获取购买成功的信息

        void showBuyResult(boolean mIsBuy,DeviceOrderBean giveBackDetailBean);

        /**
         * Takes a raw HashMap, so its key and value types are not checked.
         */
        void showIntegralValue(HashMap map);
        void showMessage(String msg);
    }

    /**
     * Because Model extends BatteryReturnApi, any implementation, such as GiveBackChargeModule,
     * must supply every API method itself.
     */
    interface Model extends BaseModelCreate, BatteryReturnApi {

    }

    abstract class GiveBackPresenter extends BasePresenter<GiveBackChargeContract.Model, GiveBackChargeContract.GiveBackView> {

    }
}
