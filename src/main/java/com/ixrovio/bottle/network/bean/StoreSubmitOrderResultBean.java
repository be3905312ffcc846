/*
 * Result of submitting a store order: the order id, a pay channel code, and the nonce, timestamp,
 * prepay id and signature strings returned by the server.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class StoreSubmitOrderResultBean {

    @JSONField(name = "nonceStr")
    public String nonceStr;

    @JSONField(name = "timeStamp")
    public String timeStamp;

    @JSONField(name = "prePayId")
    public String prePayId;

    @JSONField(name = "orderId")
    public String orderId;

    /**
     * A string, so compare it with "0" or "1" as text.
     */
    @JSONField(name = "payChannel")
    public String payChannel;//支付方式: 0微信, 1支付宝

    @JSONField(name = "sign")
    public String sign;

}
