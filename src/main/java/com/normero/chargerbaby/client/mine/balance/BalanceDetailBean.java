/*
 * One entry of the balance history, holding payment type, remark, date, amount and creator as
 * received from the payment log list. As an IListBean it also supplies pages: getPageAt ignores
 * the passed data and config and builds its own request through a fresh MineBalanceModule.
 */
package com.normero.chargerbaby.client.mine.balance;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

public class BalanceDetailBean implements IListBean {

    private String payment_type;
    private String remark;
    private String create_date;
    private String money;
    private long create_by;

    public long getCreate_by() {
        return create_by;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getMoney() {
        return money;
    }

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D d, IApiConfig iApiConfig) {
        // The request body is built from the page number as a decimal string, a fixed page size of
        // 10 and the customer type, so page 3 sends page=3, size=10, type=customer. The Observable
        // returned is already composed with RxSchedulers.io_main by MineBalanceModule.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", "10");
        params.put("type", "customer");
        MineBalanceModule api = new MineBalanceModule();
        return api.getDetailList(params);
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setCreate_by(long create_by) {
        this.create_by = create_by;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
