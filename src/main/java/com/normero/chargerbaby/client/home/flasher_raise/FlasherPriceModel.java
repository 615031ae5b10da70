/*
 * Holds one markup price option as returned by the price request, plus a local hasSelect flag that
 * the price grid reads to draw the chosen option. getPageAt returns null, so the class does no
 * paging of its own.
 */
package com.normero.chargerbaby.client.home.flasher_raise;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class FlasherPriceModel implements IListBean{

    /**
     * Set and cleared by FlasherRaiseFragment.showSelectedIndex, not by the server.
     */
    public boolean hasSelect = false;

    public String id;
    public String parent_id;
    public String label;
    public String code;
    public String description;
    public String remarks;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D query, IApiConfig config) {
        return null;
    }
}
