/*
 * Defines the borrow screen's MVP contract. The model inherits every BorrowService call. The view
 * shows order details, errors and toasts, and switches the submit and cancel actions on and off.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface QrBorrowContract {
    interface Model extends BorrowService, BaseModelCreate {
    }

    interface QrBorrowView extends BaseView {
        void showOrderInfo(DeviceOrderBean orderBean);

        void showError(String msg);

        void showToast(String msg);

        void setSubmitEnabled(boolean enabled);

        void setCancelEnabled(boolean enabled);
    }

    abstract class QrBorrowBasePresenter extends BasePresenter<Model, QrBorrowView> {

    }
}
