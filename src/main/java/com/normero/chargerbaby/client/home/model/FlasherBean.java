package com.normero.chargerbaby.client.home.model;

import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class FlasherBean implements IListBean,Serializable{
    //骑手信息
    public UserInfo user;
    public String user_id;
    public UserLocationBean user_location;
    public UserEvaluateBean user_evaluate;


    /**
     * Returns null, so this bean cannot act as a page source for a list.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int position, D queryParams, IApiConfig config) {
        return null;
    }
}
