/*
 * Ties the scan screen's view callbacks to a model that is the Retrofit API plus BaseModelCreate,
 * and to the abstract presenter base that BusQRCodePresenter extends.
 */
package com.normero.chargerbaby.business.qrcode;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface BusQRCodeContract {

    interface BusQRCodeView extends BaseView {
        void onBorrowResult(boolean code);
        void onReturnResult(boolean code, String preProfit);
    }

    interface Model extends BusQRCodeApi, BaseModelCreate {

    }

    abstract class BusQRCodeBasePresenter extends BasePresenter<Model, BusQRCodeView> {

    }
}
