/*
 * Full detail of one store order: status strings, prices, delivery info, the buyer's address and
 * entered text, card-code coupon entries and per-item sub-orders. Nested objects and lists stay
 * null when their keys are absent, and the int counts read as 0.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class StoreOrderDetailBean {

    @JSONField(name = "orderDeliveryInfo")
    public OrderDeliveryInfo orderDeliveryInfo;

    /**
     * The codes overlap between order kinds. "2" means cancellation requested for a store order
     * but a completed order for a recharge order, so the kind must be known before a status is
     * turned into text.
     */
    @JSONField(name = "orderStatus")
    public String orderStatus;//订单状态: 商城订单->0待发货, 1已发货, 2申请取消, 3取消完成, 4兑奖完成, 充值订单->0待下单, 1已下单, 2完成订单

    @JSONField(name = "goodsType")
    public String goodsType;//商品类型:实物奶榜;服务手办挂坠;礼包

    @JSONField(name = "orderPayStatus")
    public String orderPayStatus;//支付状态: 0待支付, 1已支付, 2超时取消

    @JSONField(name = "orderTime")
    public String orderTime;//下单时间

    /**
     * Prices are strings. orderNormalPrice and orderMoneyPrice can be compared, for example to
     * show a discount, only after both are parsed.
     */
    @JSONField(name = "orderNormalPrice")
    public String orderNormalPrice;//原价

    @JSONField(name = "orderId")
    public String orderId;//订单单号

    /**
     * Primitive, so a missing key reads as 0 bottles.
     */
    @JSONField(name = "orderBottleCount")
    public int orderBottleCount;//订单瓶子数

    @JSONField(name = "couponInfos")
    public ArrayList<CouponInfo> couponInfos;//卡密取券信息列表

    @JSONField(name = "userDeliveryAddress")
    public DeliveryAddressBean userDeliveryAddress;//用户配送地址

    /**
     * A plain array rather than a list, and null when the key is absent.
     */
    @JSONField(name = "userInputContents")
    public String[] userInputContents;//用户录入内容

    @JSONField(name = "subOrderInfos")
    public ArrayList<SubOrderInfo> subOrderInfos;//子订单信息列表

    @JSONField(name = "orderMoneyPrice")
    public String orderMoneyPrice;//实付钱

    /**
     * orderPostage is an int here, whereas goodsPostage in the other beans is a string. It reads
     * as 0 when absent.
     */
    public static class OrderDeliveryInfo{

        @JSONField(name = "goodsDeliveryMethod")
        public String goodsDeliveryMethod;

        @JSONField(name = "orderPostage")
        public int orderPostage;

    }

    /**
     * One card-code coupon line. Every field is a string, including the price and the time.
     */
    public static class CouponInfo{

        @JSONField(name = "passTime")
        public String passTime;

        @JSONField(name = "linkUrl")
        public String linkUrl;

        @JSONField(name = "uniqueCode")
        public String uniqueCode;

        @JSONField(name = "couponCardType")
        public String couponCardType;

        @JSONField(name = "cardNo")
        public String cardNo;

        @JSONField(name = "goodsGeneralPrice")
        public String goodsGeneralPrice;

        @JSONField(name = "goodsName")
        public String goodsName;

    }

    /**
     * Per-item line of this order. goodsTotal and goodsBottleCount are ints that read 0 when
     * absent, while the prices are strings.
     */
    public static class SubOrderInfo{

        @JSONField(name = "goodsName")
        public String goodsName;

        @JSONField(name = "subOrderPayStatus")
        public String subOrderPayStatus;

        @JSONField(name = "goodsMoneyPrice")
        public String goodsMoneyPrice;

        @JSONField(name = "goodsBottleCount")
        public int goodsBottleCount;

        @JSONField(name = "goodsDescText")
        public String goodsDescText;

        @JSONField(name = "goodsOriginalPrice")
        public String goodsOriginalPrice;

        @JSONField(name = "subOrderStatus")
        public String subOrderStatus;

        @JSONField(name = "goodsImage")
        public String goodsImage;

        @JSONField(name = "goodsTotal")
        public int goodsTotal;

    }

}
