/*
 * One-method listener handed a page number and the Throwable raised.
 */
package com.normero.mvp.lib.base.listview.Interface;

public interface IOnErrorDataListener {

    void onErrorDataCallBack(int page, Throwable throwable);
}
