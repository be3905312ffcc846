/*
 * Models an order as seen by a gift recipient: order id, time, price, receive status, counts, an
 * optional RecipientRecord and a list of OrderDetail lines. It mirrors the outer fields of
 * OrderItemBean but reads its lines from the orderDetailList key and has no refund list. Boxed
 * fields and lists stay null when their keys are missing.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class RecipientOrderItemBean {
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
    //领取状态
    @JSONField(name = "receiveStatus")
    public Integer receiveStatus;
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
    //订单细节
    @JSONField(name = "orderDetailList")
    public ArrayList<OrderDetail> orderDetailList;

    /**
     * One line of the order. sellPrice is a String here, unlike the Integer sellPrice in
     * OrderItemBean.OrderDetail, so the two need conversion before they can be compared.
     */
    public static class OrderDetail {
        //ID
        @JSONField(name = "id")
        public Integer id;
        //商品名称
        @JSONField(name = "couponName")
        public String couponName;
        //优惠券id
        @JSONField(name = "couponId")
        public Integer couponId;
        /**
         * passTime is a boxed Long and is null when absent.
         */
        @JSONField(name = "passTime")
        public Long passTime;
        //商品图片
        @JSONField(name = "couponImage")
        public String couponImage;
        //商品描述
        @JSONField(name = "couponDesc")
        public ArrayList<String> couponDesc;
        //绑定的小程序id
        @JSONField(name = "skipWechatAppId")
        public String skipWechatAppId;
        //类型 0-体验评论 1-优惠券 2-商品
        @JSONField(name = "couponType")
        public Integer couponType;
        //价格
        @JSONField(name = "sellPrice")
        public String sellPrice;
    }

    /**
     * Same shape and keys as OrderItemBean.RecipientRecord but a separate class, so a change to
     * one does not reach the other. receiveStatus is boxed and may be null.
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
