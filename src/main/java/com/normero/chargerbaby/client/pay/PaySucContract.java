/*
 * MVP contract for the pay-success screen: an empty view, a model that combines PayRequestApi and
 * BaseModelCreate, and an abstract presenter typed on both.
 */
package com.normero.chargerbaby.client.pay;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface PaySucContract {

    interface PaySucView extends BaseView {

    }

    interface Model extends PayRequestApi, BaseModelCreate {}

    abstract class PaySucPresenter extends BasePresenter<Model,PaySucView> {}

}
