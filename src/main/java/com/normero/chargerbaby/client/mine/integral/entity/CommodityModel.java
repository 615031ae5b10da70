/*
 * Serializable data holder for one listed commodity, carrying brand, product, image list and
 * location fields filled in from a response. Most yes/no flags arrive as strings, so the is*
 * methods turn them into booleans with equals checks made from the constant side, and a null or
 * unexpected value reads as false.
 */
package com.normero.chargerbaby.client.mine.integral.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品（摩托车、配件）
 */
public class CommodityModel implements Serializable {

    public String id;
    public String version;
    public String model;//	型号  商品标题
    public String brand;//	品牌
    public String keyword;
    public String introduction;//	产品简介
    public String big_trade;//	是否大件
    public String is_free_delivery;//	是否包邮
    public String hits;//	点击数
    public String month_hits;	//月点击数
    public String month_hits_date;	//月点击数  统计时间
    public String sales;	//销量
    public String month_sales;	//月销量
    public String month_sales_date;	//月销量  统计时间
    public String score_count;	//评价数
    public String product_category;
    public String create_date;
    public String memo;
    public String name;//	商品名称
    public String image;//	商品图片
    public String year;		//年份
    public String displacement;	//排量
    /**
     * Selling price is a Double while market_price stays a String, so comparing the two needs a
     * parse first.
     */
    public Double price;	//售价
    public String market_price;	//原价
    public String is_praise;	//是否点赞
    public String is_top;	//是否推荐前排
    public String is_list;
    public String is_delivery;
    public String is_marketable;
    public String city_org_cd;
    public String city_org_name;
    public String sheng_org_cd;
    public String sheng_org_name;	//省份
    public String country_org_cd;
    public String country_org_name;	//区
    public String remarks;	//备注


    public Double integralValue;//产品积分



    public BrandModel brand_respnse;
    public ProductModel product;


    public List<ImageListModel> good_image_list;

    /**
    general	摩托车整车
            gift	礼品
            parts	摩托车维修配件
     */
    public String type;

    /**
     * Comparing from the constant side means a null type gives false instead of throwing.
     */
    public boolean isTypeFift(){
        return "gift".equals(type);
    }

    public boolean isTypeMoto(){
        return "general".equals(type);
    }

    public boolean isTypeAccessories(){
        return "parts".equals(type);
    }


    /**
     * isMarketable, isTop and isParise accept only the exact string "true"; "1" or "TRUE" read as
     * false.
     */
    public boolean isMarketable(){
        return "true".equals(is_marketable);
    }

    public boolean isFreeDelivery(){
        // Accepts either "true" or "1", so both text and numeric encodings count as free delivery;
        // isBigTrade below uses the same rule.
        return "true".equals(is_free_delivery) || "1".equals(is_free_delivery);
    }

    public boolean isTop(){
        return "true".equals(is_top);
    }

    public boolean isParise(){
        return "true".equals(is_praise);
    }

    public boolean isBigTrade(){
        return "true".equals(big_trade) || "1".equals(big_trade);
    }


}
