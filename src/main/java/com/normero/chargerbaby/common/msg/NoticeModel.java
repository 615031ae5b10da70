package com.normero.chargerbaby.common.msg;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds one message row: id, creation time, content and an optional redirect link. As an
 * IListBean, getPageAt builds a page request: for example, page 2 becomes the map {page: "2",
 * size: "30"}. It sends that map through MsgModule.getSystemMsgList and ignores extra and config.
 */
public class NoticeModel implements IListBean, Serializable {
    public String id; //消息id
    public String create_date; //时间
    public String content; //消息内容
    public String redirect_url;  //跳转链接

    public NoticeModel() {
    }

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D extra, IApiConfig config) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "30");
        return new MsgModule().getSystemMsgList(params);
    }
}
