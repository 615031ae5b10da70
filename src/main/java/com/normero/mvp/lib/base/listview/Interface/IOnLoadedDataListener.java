/*
 * One-method listener that receives a page number once loading ends.
 */
package com.normero.mvp.lib.base.listview.Interface;

public interface IOnLoadedDataListener {

    void onLoadedDataCallBack(int page);
}
