package com.normero.chargerbaby.client.mine.integral.main;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.client.mine.integral.entity.ExchangRateModel;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Roles for the points screen: the Model is the network API, IntegralMainView is the fragment, and the
 * Presenter connects them.
 */
public interface IntegralMainContract {
    interface Model extends IntegralMainApi, BaseModelCreate{

    }

    interface IntegralMainView extends BaseView{
        void showAccountInfo(AccountInfoBean bean);
        void showMessage(String msg);
        void showExchangeRate(ArrayList<ExchangRateModel> value);
        void showCreditValue(HashMap object);
        /**
         * On success the fragment shows frontCreditValue in a dialog and reloads; on failure it
         * only shows a toast.
         */
        void onTransformResult(boolean success, String msg,int frontCreditValue);
    }

    public static abstract class Presenter extends BasePresenter<Model, IntegralMainView> {

    }
}
