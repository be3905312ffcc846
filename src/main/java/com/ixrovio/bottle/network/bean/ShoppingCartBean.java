/*
 * Cart response split into effective and invalid item lists. Each item carries prices as strings,
 * ids and counts as boxed integers, and a selection flag that starts as false and keeps that value
 * unless the JSON has an isChecked key.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class ShoppingCartBean {

    @JSONField(name = "effectiveItems")
    public ArrayList<ItemBean> effectiveItems;//有效商品列表

    @JSONField(name = "invalidItems")
    public ArrayList<ItemBean> invalidItems;//无效商品列表

    /**
     * Boxed Integer and Boolean fields stay null when their key is absent, so unboxing them in
     * arithmetic or conditions needs a null check first.
     */
    public static class ItemBean{

        @JSONField(name = "bottlePrice")
        public String bottlePrice;//瓶子价格

        @JSONField(name = "couponImage")
        public String couponImage;//礼券商品图片

        @JSONField(name = "couponName")
        public String couponName;//礼券商品名称

        /**
         * Prices are decimal strings and must be parsed before any sum or comparison. For example,
         * bottlePrice "5.00" against a coupon of the same value gives diffPrice "0.00".
         */
        @JSONField(name = "diffPrice")
        public String diffPrice;//礼券与瓶子差价，无差价为0.00

        @JSONField(name = "goodsId")
        public Integer goodsId;//商品id

        @JSONField(name = "goodsTotal")
        public Integer goodsTotal;//商品数量

        @JSONField(name = "isAvailable")
        public Boolean isAvailable;//true有效

        @JSONField(name = "maxInventory")
        public Integer maxInventory;//库存

        @JSONField(name = "vipPrice")
        public String vipPrice;//瓶子vip价格

        //非接口
        @JSONField(name = "isChecked")
        public Boolean isChecked = false;//选中状态
    }
}
