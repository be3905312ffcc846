/*
 * Holds a shopping cart as a list of ShopCartItem entries, each carrying product, brand, price,
 * selection and quantity data mapped by fastjson.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * The Java field shopCartList is read from the JSON key "shopCarItems". The field can be renamed
 * safely, but the key string must match the JSON.
 */
public class OnlineOrderShopCartBean {

    //购物车列表
    @JSONField(name = "shopCarItems")
    public ArrayList<ShopCartItem> shopCartList;

    /**
     * Prices, discount rate and accessoriesPrice are doubles, so any sum built from them carries
     * binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004. Round such sums for
     * display. Primitive fields default to 0 or false when their key is absent, so a missing
     * productChoose reads as unselected and a missing total as 0.
     */
    public static class ShopCartItem {
        //购物车ID
        @JSONField(name = "shopCarId")
        public int shopCarId;
        //品牌名称
        @JSONField(name = "brandName")
        public String brandName;
        //商品ID
        @JSONField(name = "productId")
        public int productId;
        //商品图像
        @JSONField(name = "productImg")
        public String productImg;
        //商品价格
        @JSONField(name = "productPrice")
        public double productPrice;
        //商品的官方原始价格
        @JSONField(name = "productOfficialPrice")
        public double productOfficialPrice;
        //商品的会员价格
        @JSONField(name = "productVipPrice")
        public double productVipPrice;
        //品牌ID
        @JSONField(name = "brandId")
        public String brandId;
        //产品折扣
        @JSONField(name = "productRate")
        public double productRate;
        //商品名称
        @JSONField(name = "productName")
        public String productName;
        //商品描述
        @JSONField(name = "productDescription")
        public String productDescription;
        //商品规格
        @JSONField(name = "productSpecification")
        public String productSpecification;
        //商品是否被选择
        @JSONField(name = "productChoose")
        public boolean productChoose;
        //商品match_code集合
        @JSONField(name = "mandatoryList")
        public ArrayList<String> mandatoryList;
        //商品附加商品
        @JSONField(name = "accessoriesList")
        public ArrayList<String> accessoriesList;
        //附加商品金额
        @JSONField(name = "accessoriesPrice")
        public double accessoriesPrice;
        //选择详情
        @JSONField(name = "chooseDesc")
        public String chooseDesc;
        //购买商品数量
        @JSONField(name = "total")
        public int total;
    }
}
