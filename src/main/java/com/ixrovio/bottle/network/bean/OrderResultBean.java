/*
 * Holds order ids together with prepay id, nonce, timestamp and signature fields. timeStamp is a
 * boxed Long and is null when absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderResultBean {
    //id
    @JSONField(name = "id")
    public String id;
    //orderId
    @JSONField(name = "orderId")
    public String orderId;
    //预支付id
    @JSONField(name = "prePayId")
    public String prePayId;
    //随机字符串
    @JSONField(name = "nonceStr")
    public String nonceStr;
    //时间戳
    @JSONField(name = "timeStamp")
    public Long timeStamp;
    //签名
    @JSONField(name = "sign")
    public String sign;
}
