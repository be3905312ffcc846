/*
 * Menu reply for one restaurant: restaurantInfo describes the shop and menuInfoList holds
 * categories, each with its products. MenuItem and ProductItem also carry fields with no JSONField
 * name for selection, recommendation and cart count, which start false or 0.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class HomeMenuBean {

    /**
     * The JSON key is restaurantLocation, though the field is named restaurantInfo.
     */
    @JSONField(name = "restaurantLocation")
    public RestaurantInfo restaurantInfo;
    /**
     * JSON key menu maps to menuInfoList.
     */
    @JSONField(name = "menu")
    public ArrayList<MenuItem> menuInfoList;


    public static class MenuItem {
        @JSONField(name = "categoryName")
        public String categoryName; // 分类名称;
        @JSONField(name = "categoryImg")
        public String categoryImg;  // 分类标签url;
        @JSONField(name = "products")
        public ArrayList<ProductItem> products; // 商品数据;
        /**
         * isSelect and isRecommend start false on each parsed item; this class never changes them.
         */
        public boolean isSelect = false;  //是否选中
        public boolean isRecommend = false;  //是否推荐
    }

    public static class ProductItem {
        @JSONField(name = "productId")
        public int productId;  //商品id;
        @JSONField(name = "productImg")
        public String productImg;  //商品图片;
        @JSONField(name = "productName")
        public String productName;  //商品名称;
        @JSONField(name = "productDescription")
        public String productDescription;  //商品描述;
        @JSONField(name = "productSpecification")
        public String productSpecification;  //商品规格;
        /**
         * All four prices are doubles, so a missing key reads as 0.0 rather than null.
         */
        @JSONField(name = "productPrice")
        public double productPrice; //商品门店折扣售价格
        @JSONField(name = "productRate")
        public double productRate; //商品折扣率
        @JSONField(name = "normalPrice")
        public double normalPrice; //商品正常售卖价格
        @JSONField(name = "vipPrice")
        public double vipPrice; //商品vip售卖价格
        /**
         * Repeats the category name and image of MenuItem on each product.
         */
        @JSONField(name = "categoryName")
        public String categoryName; // 分类名称;
        @JSONField(name = "categoryImg")
        public String categoryImg;  // 分类标签url;
        @JSONField(name = "productChoose")
        public boolean productChoose;   //是否只能尝鲜;true - 是,false - 否
        /**
         * Starts at 0 for each parsed product; nothing in this class changes it.
         */
        public int count = 0; // 购物车物品数量;
    }

    /**
     * Shop location and details; longitude, latitude and distance are doubles defaulting to 0.0,
     * and brandId an int defaulting to 0.
     */
    public static class RestaurantInfo {
        @JSONField(name = "brandId")
        public int brandId;
        @JSONField(name = "regionName")
        public String regionName;
        @JSONField(name = "cityName")
        public String cityName;
        @JSONField(name = "restaurantId")
        public String restaurantId;
        @JSONField(name = "restaurantName")
        public String restaurantName;
        @JSONField(name = "brandName")
        public String brandName;
        @JSONField(name = "openTime")
        public String openTime;
        @JSONField(name = "restaurantAddress")
        public String restaurantAddress;
        @JSONField(name = "longitude")
        public double longitude;
        @JSONField(name = "latitude")
        public double latitude;
        @JSONField(name = "provinceName")
        public String provinceName;
        @JSONField(name = "distance")
        public double distance;
        @JSONField(name = "closeTime")
        public String closeTime;
        /**
         * Primitive boolean, so it reads false when the key is absent.
         */
        @JSONField(name = "special")
        public boolean special;
        @JSONField(name = "eatType")
        public String eatType;
    }
}
