/*
 * Groups the MVP parts of the allocate screen: the view callbacks the presenter calls, a model
 * made of the allocate API plus BaseModelCreate, and the presenter base typed over both.
 */
package com.normero.chargerbaby.business.inventory.allocate;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface InventoryAllocateContract {
    interface InventoryAllocateView extends BaseView {
        void showMessage(String message);

        void onAllocateSuccess();
    }

    interface Model extends InventoryAllocateApi, BaseModelCreate {
    }

    abstract class Presenter extends BasePresenter<Model, InventoryAllocateView> {

    }
}
