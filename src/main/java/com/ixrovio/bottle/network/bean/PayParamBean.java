/*
 * Holds payment parameters for an order: id, prepay id, nonce, order id and status, pay channel,
 * signature and timestamp.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PayParamBean {
    @JSONField(name = "id")
    public Integer id;
    //prepayId
    @JSONField(name = "prePayId")
    public String prePayId;
    //随机字符串
    @JSONField(name = "nonceStr")
    public String nonceStr;
    //orderId
    @JSONField(name = "orderId")
    public String orderId;
    //订单状态
    @JSONField(name = "orderStatus")
    public Boolean orderStatus;
    //支付渠道
    @JSONField(name = "payChannel")
    public String payChannel;
    //签名
    @JSONField(name = "sign")
    public String sign;
    //时间戳
    @JSONField(name = "timeStamp")
    public String timeStamp;
    /**
     * timeStamp in this class is a String, unlike the Long in OrderResultBean. vipPayChannel is a
     * boxed Integer that stays null when absent.
     */
    @JSONField(name = "vipPayChannel")
    public Integer vipPayChannel;
}
