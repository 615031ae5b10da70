/*
 * List row type that also supplies its own pages. getPageAt posts page and size to
 * listUserReceiver and marks each returned item with the arrow flag taken from the list's param.
 */
package com.normero.chargerbaby.client.mine.address.main;

import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.functions.Function;

public class AddressMainListModel extends AddressEntity implements IListBean {

    public boolean isShowArrow = false;// 是否是显示箭头的(选择地址模式=true,编辑地址模式=false)

    @Override
    public <D extends Serializable> io.reactivex.Observable getPageAt(int page, final D showArrow, IApiConfig config) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Page size is fixed at 10, so page 2 sends page "2" and size "10".
        params.put("size", String.valueOf(10));
        return new AddressMainModule().listUserReceiver(params).map(new Function<ArrayList<AddressMainListModel>, ArrayList<AddressMainListModel>>() {

            @Override
            public ArrayList<AddressMainListModel> apply(ArrayList<AddressMainListModel> items) throws Exception {
                if (items != null && !items.isEmpty()) {
                    for (AddressMainListModel item : items) {
                        // A null or non-Boolean param leaves isShowArrow at its default false.
                        // Null items are skipped, and a null or empty list is returned unchanged.
                        if (item != null && showArrow != null && showArrow instanceof Boolean) {
                            item.isShowArrow = (boolean) showArrow;
                        }
                    }
                }
                return items;
            }
        });
    }
}
