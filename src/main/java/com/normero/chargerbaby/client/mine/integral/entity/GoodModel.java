/*
 * Serializable goods record nested in each order item, holding descriptive text, location codes,
 * the default product and its images.
 */
package com.normero.chargerbaby.client.mine.integral.entity;

import java.io.Serializable;
import java.util.List;

public class GoodModel implements Serializable {
    public String id;
    public String name;
    public String displacement;
    public String introduction;
    public String year;
    public String brand;//	品牌
    public String model;//	型号  商品标题
    public String big_trade;//	是否大件
    /**
     * Unlike CommodityModel, free delivery here is a real boolean, so it is false when never set.
     */
    public boolean is_free_delivery;//	是否包邮

    public String product_category;

    public String country_org_cd;
    public String country_org_name;	//区
    public String city_org_cd;
    public String city_org_name;

    public String sheng_org_cd;
    public String sheng_org_name;	//省份

    public ProductModel product;

    public List<ImageListModel> good_image_list;
}
