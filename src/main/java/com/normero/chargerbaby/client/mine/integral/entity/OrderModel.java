/*
 * Serializable order record with delivery details, status, items, buyer and credit fields. The
 * private type is written only through setType and read by the three isType* checks.
 * getOrderStatusContent turns the raw status into a display sentence whose wording depends on
 * whether the viewer is the seller.
 */
package com.normero.chargerbaby.client.mine.integral.entity;

import android.text.TextUtils;

import com.normero.lib.account.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderModel implements Serializable{
    public String id;
    public String sn;
    public String address;
    public String weight;
    public String consignee;
    public String area;
    public String phone;
    public String zip_code;
    public String province;
    public String city;
    public String district;
    public String order_status;
    public String memo;
    public String quantity;
    public String price;
    public String complete_date;
    public String version;
    public String member;
    public String expire;
    public String is_free_delivery;
    public String shipping_method_name;

    public ArrayList<OrderItemModel> order_item_list;
    public UserInfo buy_user;

    public String create_date;
    public String user_id;
    public String institution_id;
    public String institution_del_flag;
    /**
     * Compared against "general", "gift" and "parts" by the isType* methods.
     */
    private String type;//订单类型
    public String amount;
    public String receipt_time;
    public String receipt_address;
    /**
     * The exchange detail screen parses this as a double to work out the credit spent, treating
     * null or empty as zero.
     */
    public String exchange_point;

    public String low_points_paid;
    public static final String TYPE = "sale/buy";


    public boolean isTypeMoto(){
        return "general".equals(type);
    }

    public boolean isTypeFift(){
        return "gift".equals(type);
    }

    public boolean isTypeAccessories(){
        return "parts".equals(type);
    }

    /**
     * "true" or "1" count as free delivery; anything else, null included, does not.
     */
    public boolean isFreeDelivery(){
        return "true".equals(is_free_delivery) || "1".equals(is_free_delivery);
    }

    /**
     * Returns an empty string for a null, empty or unknown status. isSeller picks between two
     * wordings for pendingShipment, shipped, canceled and denied; for example "canceled" gives
     * "您关闭了这笔交易" when isSeller is true and "买家关闭了这笔交易" when it is false.
     */
    public String getOrderStatusContent(boolean isSeller){
        String orderContent=TextUtils.isEmpty(order_status) ? "":"";
        if(!TextUtils.isEmpty(order_status)){
            // Trimming writes back into order_status, so " shipped " is stored as "shipped" after
            // the first call and matches its case.
            order_status=order_status.trim();
            switch (order_status) {
                case "pendingPayment":
                    orderContent = "等待买家支付";
                    break;
                case "pendingReview":
                    orderContent = "等待审核";
                    break;
                case "pendingShipment":
                    orderContent = isSeller ? "等待卖家确认" : "买家等待确认";
                    break;
                case "shipped":
                    orderContent = isSeller ? "卖家已同意" : "等待买家收货";
                    break;
                case "received":
                    orderContent = isSeller ? "交易成功" : "交易成功";
                    break;
                case "completed":
                    orderContent = "交易成功";
                    break;
                case "failed":
                    orderContent = "交易失败";
                    break;
                case "canceled":
                    orderContent = isSeller ? "您关闭了这笔交易" : "买家关闭了这笔交易";
                    break;
                case "denied":
                    orderContent = isSeller ? "卖家关闭了这笔交易" : "您关闭了这笔交易";
                    break;

            }
        }
        return orderContent;

    }

    public void setType(String type) {
        this.type = type;
    }
}
