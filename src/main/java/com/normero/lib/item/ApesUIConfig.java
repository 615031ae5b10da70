/*
 * Common Serializable base type for the row configs, so dividers, group titles and setting items
 * share one list and one view holder.
 */
package com.normero.lib.item;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class ApesUIConfig implements IListBean, Serializable {

    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig iApiConfig) {
        return null;
    }
}
