/*
 * Model for the invite screen. Each call builds a fresh Api service from BaseApiConfig, makes the
 * request, and applies the RxSchedulers.io_main transformer before returning the Observable.
 */
package com.normero.chargerbaby.client.mine.invite;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.chargerbaby.common.qr.QrApiService;
import com.normero.chargerbaby.common.qr.QrModule;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class InviteFriendModule implements InviteFriendContract.Model {

    @Override
    public Observable<QrModule> getDimensionUrl(String url) {
        // The QR lookup goes through the shared QrApiService rather than InviteApi.
        return new Api<>(QrApiService.class, BaseApiConfig.create()).getApiService().getDimensionUrl(url).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(InviteApi.class, BaseApiConfig.create()).getApiService().request(id).compose(RxSchedulers.io_main());
    }
}
