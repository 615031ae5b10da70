/*
 * Ties the earnings MVP pieces together: the model offers the EarningApi calls plus model
 * creation, the view accepts a balance string, and the base presenter is bound to these two types.
 */
package com.normero.chargerbaby.business.earning;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface EarningContract {

    interface Model extends EarningApi, BaseModelCreate {

    }

    interface EarningView extends BaseView {

        void showBalance(String balance);

    }

    abstract class BaseEarningPresenter extends BasePresenter<Model, EarningView> {

    }
}
