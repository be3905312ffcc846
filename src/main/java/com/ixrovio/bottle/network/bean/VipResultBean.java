/*
 * Result of a VIP order: an id, an order id, a boolean status and an integer pay channel. All are
 * boxed and null when missing.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class VipResultBean {

    @JSONField(name = "id")
    public Integer id;//主键

    @JSONField(name = "orderStatus")
    public Boolean orderStatus;

    @JSONField(name = "orderId")
    public String orderId;//订单id

    @JSONField(name = "vipPayChannel")
    public Integer vipPayChannel;//支付方式

}
