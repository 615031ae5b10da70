/*
 * Ties the profile feature together. The model joins the `MineApiService` calls with model
 * creation, the presenter base is typed on that model and `MineView`, and `MineView` lists the
 * callbacks the presenter drives.
 */
package com.normero.chargerbaby.business.mine;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface BusMineContract {

    interface Model extends MineApiService, BaseModelCreate {

    }

    abstract class BaseMinePresenter extends BasePresenter<Model, MineView> {

    }

    interface MineView extends BaseView {

        void showBalance(String earningsString);
        void showQrCode(String url);
        void showError(String errorDesc);

    }

}
