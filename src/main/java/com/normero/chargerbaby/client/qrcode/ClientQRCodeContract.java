/*
 * Binds the scan screen's MVP parts: the model exposes the QrCodeApi request, and the view adds
 * toast and borrow-result callbacks on top of BaseView.
 */
package com.normero.chargerbaby.client.qrcode;

import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface ClientQRCodeContract {
    interface Model extends QrCodeApi, BaseModelCreate {
    }

    interface ClientQRCodeView extends BaseView {
        void showToast(String msg);

        void showBorrowInfo(QrBorrowBean borrowBean);
    }

    abstract class ClientQRCodeBasePresenter extends BasePresenter<Model, ClientQRCodeView> {

    }
}
