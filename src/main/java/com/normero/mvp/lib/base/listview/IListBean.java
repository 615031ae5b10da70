package com.normero.mvp.lib.base.listview;

import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;

import io.reactivex.Observable;

/**
 * A list row type that can also load its rows, passed in Bundles and Intents as it is. XRecyclerView creates one through the public
 * no-argument constructor and asks it for each page.
 */
public interface IListBean extends Serializable {

    /**
     * Page numbers start at 1. The observable emits the page's rows (or the header/footer bean).
     */
    <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig config);
}
