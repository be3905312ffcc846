/*
 * One goods entry with id, type, cover image, name, discount, stock and coupon fields, and several
 * prices each stored as a GoodsPriceObj of symbol and value text.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class GoodsItemBean {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "cover_image")
    public String cover_image;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "discount")
    public String discount;
    @JSONField(name = "price_without_bottle")
    public GoodsPriceObj price_without_bottle;
    /**
     * The with-bottle price pairs a bottle_quantity with a unit_price object instead of a flat
     * price.
     */
    @JSONField(name = "price_with_bottle")
    public PriceWithBottle price_with_bottle;
    @JSONField(name = "vip_price")
    public GoodsPriceObj vip_price;
    @JSONField(name = "goods_normal_price")
    public GoodsPriceObj goods_normal_price;
    /**
     * List of notice lines; null when absent.
     */
    @JSONField(name = "consumption_notice")
    public ArrayList<String> consumption_notice;
    @JSONField(name = "coupon_type_no")
    public String coupon_type_no;
    @JSONField(name = "stock")
    public Integer stock;
    @JSONField(name = "coupon_channel")
    public String coupon_channel;
    @JSONField(name = "cost_prize")
    public String cost_prize;

    public static class PriceWithBottle {
        @JSONField(name = "bottle_quantity")
        public String bottle_quantity;
        @JSONField(name = "unit_price")
        public GoodsPriceObj unit_price;
    }

    /**
     * Both parts are strings, so any arithmetic needs parsing first.
     */
    public static class GoodsPriceObj {
        @JSONField(name = "currency_symbol")
        public String currency_symbol;
        @JSONField(name = "value")
        public String value;
    }
}
