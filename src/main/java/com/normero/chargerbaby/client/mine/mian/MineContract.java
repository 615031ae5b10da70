/*
 * MVP contract for the personal center. The view shows account info, messages and a credit value
 * map, the model is the MineApi calls, and the presenter adds only loadData.
 */
package com.normero.chargerbaby.client.mine.mian;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.HashMap;

public interface MineContract {
    interface MineView extends BaseView {
        void showAccountInfo(AccountInfoBean accountInfoBean);
        void showMessage(String message);
        void showCreditValue(HashMap hashValue);
    }

    interface Model extends MineApi, BaseModelCreate {

    }

    abstract class Presenter extends BasePresenter<Model, MineView> {
        public abstract void loadData();
    }
}
