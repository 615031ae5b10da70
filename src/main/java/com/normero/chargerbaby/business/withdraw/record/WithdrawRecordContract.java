/*
 * Groups the MVP pieces for withdrawal records: the Model is RecordApi plus BaseModelCreate, the
 * view adds showInfo for summary totals, and BaseRecordPresenter binds the two for
 * RecordPresenter.
 */
package com.normero.chargerbaby.business.withdraw.record;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface WithdrawRecordContract {

    /**
     * MVP Model协议
     */
    public interface Model extends RecordApi, BaseModelCreate {

    }

    /**
     * MVP View协议
     */
    public interface RecordView extends BaseView {
        void showInfo(WithdrawRecordInfo info);
    }

    /**
     * MVP Presenter协议
     */
    public static abstract class BaseRecordPresenter extends BasePresenter<Model, RecordView> {
    }
}
