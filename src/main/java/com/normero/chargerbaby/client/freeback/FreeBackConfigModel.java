/*
 * One feedback type from the dictionary list call. code is sent on submit and label is shown in
 * the grid. hasSelect is a local flag that the fragment toggles and the view holder reads.
 */
package com.normero.chargerbaby.client.freeback;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class FreeBackConfigModel implements IListBean {

    public String id;
    public String parent_id;
    public String label;
    public String code;
    /** If select this type */
    public boolean hasSelect = false;
    public String description;
    public String remarks;


    @Override
    public <D extends Serializable> Observable getPageAt(int page, D d, IApiConfig iApiConfig) {
        return null;
    }
}
