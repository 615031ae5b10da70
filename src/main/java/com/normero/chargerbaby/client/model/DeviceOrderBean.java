/*
 * Holds one borrow order as a list row and gives it duration text, a paging hook and an in-place
 * rewrite. getBorrow2ResultBean edits the order and its first two goods: it sets each good's type
 * from a purchase flag, moves ids into the borrow-info fields, copies the borrow count into the
 * return count and clears the ids. Both duration helpers measure from borrow_out_time to
 * return_out_time, or to the current time while return_out_time is not set. getPageAt asks
 * BorrowHistoryModule for one page of history.
 */
package com.normero.chargerbaby.client.model;

import android.text.TextUtils;

import com.normero.chargerbaby.client.mine.history.BorrowGoodsBean;
import com.normero.chargerbaby.client.mine.history.BorrowHistoryModule;
import com.normero.chargerbaby.client.mine.history.BorrowOrgBean;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements IListBean so that a list view can fetch pages of these rows through getPageAt.
 */
public class DeviceOrderBean implements IListBean {

    public String borrow_out_institution_id;
    /**
     * Epoch milliseconds, because it is passed to new Date(long) and compared with
     * System.currentTimeMillis(); a value of 0 or less counts as not set.
     */
    public long   borrow_out_time;
    public String end_money;
    public String type;
    public String borrow_in_id;
    public String institution_name;
    public String return_code;
    public ArrayList<BorrowGoodsBean> borrow_goods;
    public String remarks;
    public String borrow_out_id;
    public String total_money;
    public String user_id;
    public String return_institution_id;
    public String borrow_out_code;
    /**
     * Epoch milliseconds; a value of 0 or less means there is no return yet, so durations run up
     * to the current time.
     */
    public long   return_out_time;
    public String id;
    public String battery_good_id;
    public String status;
    public String state;
    public String create_date;

    public BorrowOrgBean borrow_out_inst;
    public BorrowOrgBean return_out_inst;
    public UserInfo borrow_rider;
    public UserInfo return_rider;
    public boolean is_exchange = false;


    /**
     * Changes the given object in place and returns the same reference, so null in gives null out.
     * isPurchase sets the type of the first good and isPurchase2 the type of the second ("2" when
     * true, "1" when false). Goods after index 1 are left untouched.
     */
    public static DeviceOrderBean getBorrow2ResultBean(DeviceOrderBean returnResultBean,boolean isPurchase,boolean isPurchase2) {
        if(returnResultBean == null) {
            returnResultBean = null;
        } else {
            if(returnResultBean.borrow_goods != null && returnResultBean.borrow_goods.size() > 0) {
                BorrowGoodsBean bean = returnResultBean.borrow_goods.get(0);
                if(bean != null) {
                    bean.type = isPurchase ?  "2" : "1";
                    // The good's own id is copied into the borrow-info id before setId("") clears
                    // it. Swapping the two steps would lose the id.
                    if(TextUtils.isEmpty(bean.battery_good_stock_borrow_info_id)) {
                        if(!TextUtils.isEmpty(bean.id)) {
                            bean.battery_good_stock_borrow_info_id = bean.id;
                        }
                    }
                    // The return count is set equal to the borrow count, so every borrowed unit
                    // counts as returned.
                    bean.setBattery_return_num(bean.getBattery_borrow_num());
                    bean.setId("");
                }

                BorrowGoodsBean bean2 = null;
                // A second good is optional; with a single good, isPurchase2 is ignored.
                if(returnResultBean.borrow_goods.size() > 1) {
                    bean2 = returnResultBean.borrow_goods.get(1);
                }

                if(bean2 != null) {
                    bean2.type = isPurchase2 ?  "2" : "1";
                    if(TextUtils.isEmpty(bean2.battery_good_stock_borrow_info_id)) {
                        if(!TextUtils.isEmpty(bean2.id)) {
                            bean2.battery_good_stock_borrow_info_id = bean2.id;
                        }
                    }
                    bean2.setBattery_return_num(bean2.getBattery_borrow_num());
                    bean2.setId("");
                }
            }

            // Same order of steps at order level: a borrow_out_id that is already set is kept,
            // otherwise the order id is saved into it before the next line clears id.
            if(TextUtils.isEmpty(returnResultBean.borrow_out_id)) {
                if(!TextUtils.isEmpty(returnResultBean.id)) {
                    returnResultBean.borrow_out_id = returnResultBean.id;
                }
            }
            // id is cleared even when borrow_out_id was already set, so the id is lost in that
            // case.
            returnResultBean.id = "";
        }
        return returnResultBean;
    }

    public String getBorrowTime() {
        // Falls back to the current time when borrow_out_time is not set, and formats with the
        // pattern "yyyy-MM-dd HH:mm" in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(this.borrow_out_time > 0 ? new Date(this.borrow_out_time) : new Date());
    }

    /**
     * Returns "" when borrow_out_time is not positive; otherwise returns days, hours and minutes
     * with the units 天, 小时 and 分.
     */
    public String getBorrowTimeLong() {
        String borrowTimeStr = "";
        if(this.borrow_out_time > 0) {
            long temTime = 0;
            if(this.return_out_time > 0) {
                temTime = this.return_out_time - this.borrow_out_time;
            } else {
                temTime = System.currentTimeMillis() - this.borrow_out_time;
            }

            // Example: temTime 90,061,000 ms gives day 1 (86,400,000), hour 1 (3,600,000), min 1
            // (60,000) and sec 1 (1,000).
            int day=(int)(temTime/(24*60*60*1000L));
            int hour=(int)((temTime - day*24*60*60*1000L)/(60*60*1000));
            int min=(int)((temTime - day*24*60*60*1000L-hour*60*60*1000L)/(60*1000));
            int sec=(int)((temTime - day*24*60*60*1000L-hour*60*60*1000L-min*60*1000L)/(1000));

            // Any leftover whole second rounds the minutes up, so the example above prints
            // "1天1小时2分"; a remainder under one second is dropped.
            borrowTimeStr = day+"天"+hour+"小时"+(min + (sec > 0 ? 1:0))+"分";
        }
        return borrowTimeStr;
    }

    /**
     * Prints HH:MM:SS and never rolls hours into days, so 90,061,000 ms prints "25:01:01"; returns
     * "" when borrow_out_time is not set.
     */
    public String getBorrowTimeLongFormat() {
        String borrowTimeStr = "";
        if(this.borrow_out_time > 0) {
            long temTime = 0;
            if(this.return_out_time > 0) {
                temTime = this.return_out_time - this.borrow_out_time;
            } else {
                temTime = new Date().getTime() - this.borrow_out_time;
            }

            int hour = (int) (temTime / (60 * 60 * 1000));
            int min = (int) ((temTime - hour * 1000L * 60 * 60) / (60 * 1000));
            int sec = (int) ((temTime - hour * 1000L * 60 * 60 - min * 60 * 1000L) / (1000));

            // Pads single digits with a zero; hours of 100 or more print all their digits.
            String mHour = hour > 9 ? "" + hour : ("0" + hour);
            String mMinute = min > 9 ? "" + min : ("0" + min);
            String mSecond = sec > 9 ? "" + sec : ("0" + sec);

            borrowTimeStr = mHour + ":" + mMinute + ":" + mSecond;
        }
        return borrowTimeStr;
    }

    @Override
    public <D extends Serializable> Observable getPageAt(int index, D d, IApiConfig apiConfig) {
        HashMap<String,String> map = new HashMap<>();
        map.put("page",  "" + index);
        map.put("size","10");
        return new BorrowHistoryModule().lisHistoryByUserId(map);
    }
}
