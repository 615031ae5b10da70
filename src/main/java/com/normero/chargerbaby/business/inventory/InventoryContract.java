/*
 * Ties the inventory screen's MVP pieces together. The model combines the InventoryApi endpoints
 * with BaseModelCreate, the view adds the showInventory callback, and the base presenter binds
 * both generic types.
 */
package com.normero.chargerbaby.business.inventory;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.List;

public interface InventoryContract {
    interface Model extends InventoryApi,BaseModelCreate {

    }

    interface InventoryView extends BaseView {
        void showInventory(List<InventoryModel> inventoryModelArrayList);
    }

    abstract static class InventoryBasePresenter extends BasePresenter<Model, InventoryView> {

    }
}
