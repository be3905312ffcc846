/*
 * Describes one coupon entry of an order: type code, name, image, number and amount, plus a
 * first-purchase flag, a child index and a valid-time value. Every field is boxed and stays null
 * when its key is missing. amount is a String while validTime is a Long.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderBodyBean {
    //id
    @JSONField(name = "id")
    public Integer id;
    //订单类型
    @JSONField(name = "orderType")
    public Integer orderType;
    //优惠券名
    @JSONField(name = "couponName")
    public String couponName;
    //优惠券图片地址
    @JSONField(name = "couponImage")
    public String couponImage;
    //优惠券类型（1-小程序卡密券 2-兑换券 3-提货券  4-折扣券）
    @JSONField(name = "type")
    public Integer type;
    //优惠券号码
    @JSONField(name = "number")
    public String number;
    //是否为首充瓶子的首购订单
    @JSONField(name = "isFirst")
    public Boolean isFirst;
    //金额
    @JSONField(name = "amount")
    public String amount;
    //子索引
    @JSONField(name = "childIndex")
    public Integer childIndex;
    //有效时间
    @JSONField(name = "validTime")
    public Long validTime;
}
