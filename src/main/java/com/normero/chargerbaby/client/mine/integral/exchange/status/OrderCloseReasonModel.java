/*
 * List item holding a close-reason name and a chosen flag; getPageAt always returns null.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

public class OrderCloseReasonModel implements IListBean {

	public String name;
	/**
	 * Written by OrderCloseReasonVH each time the row is bound.
	 */
	public boolean isChoised = false;

	@Override
	public <D extends Serializable> io.reactivex.Observable getPageAt(int i, D d, IApiConfig iApiConfig) {
		return null;
	}
}
