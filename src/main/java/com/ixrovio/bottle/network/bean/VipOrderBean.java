/*
 * One VIP order record: payer and recipient, grant and receipt codes, the VIP type bought and the
 * payment record. Both nested objects stay null when their keys are absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class VipOrderBean {

    @JSONField(name = "vipType")
    public VipType vipType;

    @JSONField(name = "payer")
    public String payer;//付款人

    @JSONField(name = "orderId")
    public String orderId;//订单编号

    @JSONField(name = "donee")
    public String donee;//赠送给哪个用户的

    /**
     * grantType and isReceive are boxed 0/1 codes. For example, grantType 1 with isReceive 0 is a
     * gift not yet claimed.
     */
    @JSONField(name = "grantType")
    public Integer grantType;//0本人获得 1赠送得到（0，本人购买，1.赠送获得）

    @JSONField(name = "isReceive")
    public Integer isReceive;//0否1是，是否领取（赠送时用到）

    @JSONField(name = "createTime")
    public String createTime;//创建时间

    @JSONField(name = "vipOrder")
    public VipOrder vipOrder;

    public static class VipType {

        @JSONField(name = "id")
        public Integer id;

        @JSONField(name = "name")
        public String name;

        @JSONField(name = "currencyPrice")
        public String currencyPrice;

        @JSONField(name = "term")
        public Integer term;

    }

    /**
     * payChannel codes here differ from StoreSubmitOrderResultBean, where 0 means WeChat rather
     * than balance. payTime is a Long, while createTime above is a string.
     */
    public static class VipOrder {

        @JSONField(name = "id")
        public Integer id;//主键

        /**
         * Separate from the outer orderId, and nothing here keeps the two equal.
         */
        @JSONField(name = "orderId")
        public String orderId;

        @JSONField(name = "payChannel")
        public Integer payChannel;//支付方式，0余额，1微信，2支付宝

        @JSONField(name = "payStatus")
        public Integer payStatus;//支付状态（0待付款，1已付款）

        @JSONField(name = "payTime")
        public Long payTime;//支付时间

    }

}
