/*
 * MVP contract for the business home screen. The view receives account info, home data and
 * messages; the presenter base is typed on Model and view; and Model joins the API service to
 * BaseModelCreate.
 */
package com.normero.chargerbaby.business.home;

import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface BusinessHomeContract {
    interface BusinessHomeView extends BaseView {
        void showAccountInfo(AccountInfoBean response);

        void showHomeData(BusinessHomeModel dataBean);

        void showMessage(String message);
    }

    abstract class BusinessHomeBasePresenter extends BasePresenter<BusinessHomeContract.Model, BusinessHomeContract.BusinessHomeView> {

    }

    /**
     * BusinessHomeModule implements this interface, so it must supply every BusinessHomeApiService
     * method.
     */
    interface Model extends BusinessHomeApiService, BaseModelCreate {
    }
}
