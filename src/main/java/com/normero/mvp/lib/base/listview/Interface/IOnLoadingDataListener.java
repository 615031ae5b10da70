/*
 * One-method listener that receives a page number when loading starts.
 */
package com.normero.mvp.lib.base.listview.Interface;

public interface IOnLoadingDataListener {

    void onLoadingDataCallBack(int page);
}
