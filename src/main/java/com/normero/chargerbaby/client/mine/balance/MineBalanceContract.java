/*
 * MVP contract for the balance screen. The view shows account info, notices and borrow status, and
 * the model is the Retrofit API plus model creation. The presenter base ties the two together
 * through its generic types.
 */
package com.normero.chargerbaby.client.mine.balance;

import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface MineBalanceContract {

    interface MineBalanceView extends BaseView {
        void showAccountInfo( AccountInfoBean userInfo);
        void showNotice(String notice);
        void showBorrowStatus(BorrowStatusBean bean);
    }

    interface Model extends MineBalanceApi, BaseModelCreate {
    }

    abstract class MineBalancePresenter extends BasePresenter<Model, MineBalanceView> {

    }
}
