/*
 * Header item type that satisfies IListBean; its getPageAt returns null, so it supplies no pages
 * of its own.
 */
package com.normero.chargerbaby.business.earning;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class EarningHeadModel implements IListBean {
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D params, IApiConfig config) {
        return null;
    }
}
