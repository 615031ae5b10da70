/*
 * List bean that fetches one page of award records for the history list.
 */
package com.normero.chargerbaby.client.red_packets.history;

import com.normero.chargerbaby.client.red_packets.RedPacketsModule;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketAwardModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RedPacketsHostoryModel extends RedPacketAwardModel implements IListBean {
    @Override
    public <D extends Serializable> Observable getPageAt(final int pageIndex, final D param, final IApiConfig config) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", "10");//默认10 page和size一起传
        return new RedPacketsModule().getAwardRecord(map);
    }
}
