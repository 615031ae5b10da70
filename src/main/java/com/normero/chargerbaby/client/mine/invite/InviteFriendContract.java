/*
 * Ties the invite screen's MVP parts together. The view shows messages and the QR image, the model
 * adds a QR URL lookup to the InviteApi call, and the presenter binds the two.
 */
package com.normero.chargerbaby.client.mine.invite;

import com.normero.chargerbaby.common.qr.QrModule;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import io.reactivex.Observable;

public interface InviteFriendContract {

    interface InviteFriendView extends BaseView {
        void showMessage(String message);
        void showQrCode(String url);
    }

    interface Model extends InviteApi, BaseModelCreate {
        Observable<QrModule> getDimensionUrl(String url);
    }

    abstract class Presenter extends BasePresenter<Model, InviteFriendView> {

    }
}
