/*
 * Ties the reason screen together: the model is the Retrofit service plus BaseModelCreate, the
 * view adds toast and exit-result hooks, and the presenter base pairs the two.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface RemoveBalanceReasonContract {

    interface Model extends RemoveBalanceService, BaseModelCreate {
    }

    interface RemoveBalanceView extends BaseView {
        void showToast(String msg);
        void onExitResult(boolean success);
    }

    abstract class RemoveBalancePresenter extends BasePresenter<Model, RemoveBalanceView> {
    }

}
