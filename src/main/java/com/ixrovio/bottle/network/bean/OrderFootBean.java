/*
 * Carries an order footer entry: a type code, record id, receive status, and order id and time.
 * Each field is boxed or a String and is null when absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderFootBean {
    //type 0-体验卷 1-优惠卷
    @JSONField(name = "type")
    public Integer type;
    //id
    @JSONField(name = "id")
    public Integer id;
    //领取状态
    @JSONField(name = "receiveStatus")
    public Integer receiveStatus;
    //订单id
    @JSONField(name = "orderId")
    public String orderId;
    //订单时间
    @JSONField(name = "orderTime")
    public String orderTime;
}
