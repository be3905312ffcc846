/*
 * Models a bottle order with its purchase and receive status, counts, prices, an optional gift
 * record, and two lists of OrderItem lines, one for ordered items and one for refunded ones. Each
 * OrderItem may hold OrderDetail rows with card data. Fastjson resolves all nesting from the
 * annotated keys. Boxed fields and lists stay null when their key is missing, so check them before
 * unboxing or iterating.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * orderTime is a Long, while orderPrice, refundPrice and couponCount are Strings, so numeric work
 * on those three needs parsing first. isSystem is a Boolean and may be null.
 */
public class OrderItemBean {
    //id
    @JSONField(name = "id")
    public Integer id;
    //订单ID
    @JSONField(name = "orderId")
    public String orderId;
    //下单时间
    @JSONField(name = "orderTime")
    public Long orderTime;
    //订单价格
    @JSONField(name = "orderPrice")
    public String orderPrice;
    //购买状态
    @JSONField(name = "buyStatus")
    public Integer buyStatus;
    //订单总数
    @JSONField(name = "bottleCount")
    public Integer bottleCount;
    //0:自己购买 1:接受赠送
    @JSONField(name = "isSystem")
    public Boolean isSystem;
    //订单赠送记录
    @JSONField(name = "recipientRecord")
    public RecipientRecord recipientRecord;
    //优惠券数量
    @JSONField(name = "couponCount")
    public String couponCount;
    //退款金额
    @JSONField(name = "refundPrice")
    public String refundPrice;
    //退款优惠券列表
    @JSONField(name = "refundOrderItemList")
    public ArrayList<OrderItem> refundOrderItemList;
    //订单细节
    @JSONField(name = "orderItemList")
    public ArrayList<OrderItem> orderItemList;
    //领取状态
    @JSONField(name = "receiveStatus")
    public Integer receiveStatus;

    /**
     * One coupon or product line in an order. couponType selects among the three kinds listed in
     * its comment, and couponDesc is a list of description lines.
     */
    public static class OrderItem {
        //商品名称
        @JSONField(name = "couponName")
        public String couponName;
        //商品图片
        @JSONField(name = "couponImage")
        public String couponImage;
        //配送  or  兑换
        @JSONField(name = "orderItemStockStatus")
        public String orderItemStockStatus;
        //商品详情
        @JSONField(name = "couponDesc")
        public ArrayList<String> couponDesc;
        //sell
        @JSONField(name = "itemSellPrice")
        public String itemSellPrice;
        //优惠券ID
        @JSONField(name = "couponId")
        public Integer couponId;
        /**
         * passTime is a boxed Long with no unit shown here, and it is null when the key is
         * missing.
         */
        @JSONField(name = "passTime")
        public Long passTime;
        //skipWeChatAppId
        @JSONField(name = "skipWechatAppId")
        public String skipWechatAppId;
        //类型 0-体验评论 1-优惠券 2-商品
        @JSONField(name = "couponType")
        public Integer couponType;
        //订单明细列表
        @JSONField(name = "orderDetailDTOList")
        public ArrayList<OrderDetail> orderDetailDTOList;
    }

    /**
     * One issued card entry. sellPrice is an Integer here while itemSellPrice on OrderItem is a
     * String, so the two cannot be compared without converting one.
     */
    public static class OrderDetail {
        //id
        @JSONField(name = "id")
        public Integer id;
        //卡号
        @JSONField(name = "cardNo")
        public String cardNo;
        //卡密
        @JSONField(name = "cardPwd")
        public String cardPwd;
        //渠道订单号
        @JSONField(name = "channelCouponNo")
        public String channelCouponNo;
        //价格
        @JSONField(name = "sellPrice")
        public Integer sellPrice;
        /**
         * Same key as OrderItem.passTime, repeated for each detail row and null when absent.
         */
        @JSONField(name = "passTime")
        public Long passTime;
    }

    /**
     * Gift record attached to the order. receiveStatus uses the codes 0, 1 and 2 that its comment
     * lists, and gmtModified is a Long rather than a date string.
     */
    public static class RecipientRecord {
        //赠送类型
        @JSONField(name = "recipientType")
        public Integer recipientType;
        //0：未领取 1:已被领取 2:过期
        @JSONField(name = "receiveStatus")
        public Integer receiveStatus;
        //赠送用户ID
        @JSONField(name = "presentUserId")
        public String presentUserId;
        //接受人
        @JSONField(name = "recipientUserId")
        public String recipientUserId;
        //祝福语
        @JSONField(name = "blessText")
        public String blessText;
        //被接受时间
        @JSONField(name = "gmtModified")
        public Long gmtModified;
    }
}
