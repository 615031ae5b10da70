/*
 * One-method listener that is handed a page number.
 */
package com.normero.mvp.lib.base.listview.Interface;

public interface IOnEmptyDataListener {

    void onEmptyDataCallBack(int page);
}
