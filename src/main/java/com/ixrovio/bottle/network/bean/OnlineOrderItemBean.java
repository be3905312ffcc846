/*
 * Models one online food order: its brand, restaurant, money values and status codes, plus a list
 * of OrderItem lines. Prices and status codes are Strings, so status checks compare text such as
 * "2", and amounts must be parsed before arithmetic. The only numeric field is goodsCount, a boxed
 * Integer that may be null.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class OnlineOrderItemBean {
    //订单编号
    @JSONField(name = "orderId")
    public String orderId;
    //品牌
    @JSONField(name = "brand")
    public String brand;
    //餐厅名称
    @JSONField(name = "restaurantName")
    public String restaurantName;
    //订单付款
    @JSONField(name = "orderPrice")
    public String orderPrice;
    //节省金额
    @JSONField(name = "saveMoney")
    public String saveMoney;
    //原价
    @JSONField(name = "originalPrice")
    public String originalPrice;
    //下单时间
    @JSONField(name = "orderTime")
    public String orderTime;
    //订单状态  0-待付款 1-进行中 2-已完成 3-已退款
    @JSONField(name = "orderStatus")
    public String orderStatus;
    //订单退款状态  null-未退款 1-退款审核中 2-已退款 3-退款取消  4-退款失败
    @JSONField(name = "orderRefundStatus")
    public String orderRefundStatus;
    //商品购买总数
    @JSONField(name = "goodsCount")
    public Integer goodsCount;
    //订单商品列表
    @JSONField(name = "orderItemDetailList")
    public ArrayList<OrderItem> orderItemDetailList;

    /**
     * One ordered product. goodsCount here counts a single line, while the outer goodsCount is the
     * total for the whole order, as the field comments state. Prices are Strings and goodsCount
     * may be null.
     */
    public static class OrderItem {
        //商品名称
        @JSONField(name = "goodsName")
        public String goodsName;
        //图片
        @JSONField(name = "goodsImage")
        public String goodsImage;
        //商品描述
        @JSONField(name = "skuText")
        public String skuText;
        //单品售价
        @JSONField(name = "itemUnitPrice")
        public String itemUnitPrice;
        //单品原价
        @JSONField(name = "itemUnitOriginalPrice")
        public String itemUnitOriginalPrice;
        //商品购买数量
        @JSONField(name = "goodsCount")
        public Integer goodsCount;
    }
}
