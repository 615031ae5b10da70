/*
 * Ties the purchase screen's pieces together: BuyView receives results, Model adds BuyApi calls to
 * BaseModelCreate, and BuyPresenter binds both through BasePresenter.
 */
package com.normero.chargerbaby.client.buy;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface BuyContract {

    interface BuyView extends BaseView{
        void showMessage(String msg);
        void onBuyResult(boolean b, DeviceOrderBean bean);
    }

    interface Model extends BuyApi,BaseModelCreate{}

    abstract class BuyPresenter extends BasePresenter<Model,BuyView>{}
}
