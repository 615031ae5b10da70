/*
 * Ties the borrow history screen together: the Model joins BorrowHistoryApi with BaseModelCreate,
 * the view adds nothing to BaseView, and the presenter base binds both types.
 */
package com.normero.chargerbaby.client.mine.history;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface BorrowHistoryContract {

    interface Model extends BorrowHistoryApi, BaseModelCreate {

    }

    interface BorrowHistoryView extends BaseView {
    }

    abstract class BaseBorrowHistoryPresenter extends BasePresenter<Model, BorrowHistoryView> {

    }
}
