/*
 * Holds a list of InventoryModel stock entries as a list bean. It loads nothing by itself:
 * getPageAt returns null for every page.
 */
package com.normero.chargerbaby.business.inventory;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;
import java.util.List;

import io.reactivex.Observable;

public class InventoryHeadModel implements IListBean {
    private List<InventoryModel> inventoryModelList;

    public List<InventoryModel> getInventoryModelList() {
        return inventoryModelList;
    }

    public void setInventoryModelList(List<InventoryModel> inventoryModelList) {
        this.inventoryModelList = inventoryModelList;
    }

    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig iApiConfig) {
        return null;
    }
}
