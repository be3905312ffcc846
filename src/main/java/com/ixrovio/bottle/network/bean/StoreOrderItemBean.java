/*
 * One order in an order list: payment, status and price fields for the whole order, plus
 * sub-orders that carry their own refund details. Prices are strings and bottle and goods counts
 * are mostly ints. The nested SubOrderInfo has different fields from the class of the same name in
 * StoreOrderDetailBean, so the two can't be used in place of each other.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class StoreOrderItemBean {

    @JSONField(name = "orderPayMethod")
    public String orderPayMethod;//订单支付方式

    @JSONField(name = "orderStatus")
    public String orderStatus;//订单状态:商城订单->0待发货, 1已发货, 2申请取消, 3取消完成, 4兑奖完成; 充值订单->0待下单, 1已下单, 2完成订单

    /**
     * refundBottlePrice is an int while refundMoneyPrice is a string. A missing refundBottlePrice
     * reads as 0.
     */
    @JSONField(name = "refundBottlePrice")
    public int refundBottlePrice;

    @JSONField(name = "goodsPostage")
    public String goodsPostage;//订单邮费

    @JSONField(name = "orderId")
    public String orderId;//订单单号

    @JSONField(name = "orderMoneyPrice")
    public String orderMoneyPrice;//实付钱

    @JSONField(name = "orderNormalPrice")
    public String orderNormalPrice;

    @JSONField(name = "refundMoneyPrice")
    public String refundMoneyPrice;

    /**
     * A string code, so compare it as text, for example "1" for paid rather than the integer 1.
     */
    @JSONField(name = "orderPayStatus")
    public String orderPayStatus;//支付状态 0待支付, 1已支付, 2超时取消, 3用户退款中,退款完成

    @JSONField(name = "orderGoodsType")
    public String orderGoodsType;//订单商品类型:实物奶榜;服务手办挂坠;礼包[订单支付时,用户购买商品的最大支付方式类型]

    @JSONField(name = "orderBottleCount")
    public int orderBottleCount;//订单瓶子数

    @JSONField(name = "goodsDeliveryMethod")
    public String goodsDeliveryMethod;//商品配送方式:快递邮寄;门店领取 [订单支付时,用户购买商品的最大支付方式类型]

    @JSONField(name = "payBillId")
    public String payBillId;//支付流水号

    @JSONField(name = "orderTime")
    public String orderTime;//下单时间

    /**
     * orderGoodsTotal is an int for the whole order, but each sub-order's goodsCount is a string,
     * so summing sub-orders to match it means parsing each one.
     */
    @JSONField(name = "orderGoodsTotal")
    public int orderGoodsTotal;//订单商品总数

    @JSONField(name = "subOrderList")
    public ArrayList<SubOrderInfo> subOrderList;//子订单信息列表

    /**
     * Carries its own orderId, counts and refund amounts, so one line of an order can be shown
     * with its own status and refunds.
     */
    public static class SubOrderInfo{

        @JSONField(name = "goodsName")
        public String goodsName;

        @JSONField(name = "goodsBottleCount")
        public int goodsBottleCount;

        @JSONField(name = "subOrderPayStatus")
        public String subOrderPayStatus;//子订单支付状态[订单支付时的支付方式决定,对应订单支付的状态]

        @JSONField(name = "orderId")
        public String orderId;

        @JSONField(name = "refundMoneyPrice")
        public String refundMoneyPrice;//退款钱

        @JSONField(name = "goodsCount")
        public String goodsCount;//子订单商品数量

        @JSONField(name = "refundBottleCount")
        public int refundBottleCount;//退款瓶子数

        @JSONField(name = "goodsOriginalPrice")
        public String goodsOriginalPrice;//商品原有价格

        @JSONField(name = "goodsMoneyPrice")
        public String goodsMoneyPrice;//商品金额价格

        /**
         * Creation time kept as a raw string.
         */
        @JSONField(name = "gmtCreate")
        public String gmtCreate;

        @JSONField(name = "goodsType")
        public String goodsType;//商品类型:实物奶榜;服务手办挂坠;礼包

        @JSONField(name = "goodsImage")
        public String goodsImage;//商品图片

        /**
         * refundGoodsCount is a string while refundBottleCount is an int. For example, goodsCount
         * "3" with refundGoodsCount "1" leaves two units not refunded once both are parsed.
         */
        @JSONField(name = "refundGoodsCount")
        public String refundGoodsCount;//退款商品数量

        @JSONField(name = "subOrderStatus")
        public String subOrderStatus;//子订单状态:商城订单->0待发货, 1已发货, 2申请取消, 3取消完成, 4兑奖完成;充值类订单->0待下单, 1已下单, 2完成订单

        @JSONField(name = "goodsNormalPrice")
        public String goodsNormalPrice;//商品正常价格[原价/或vip价格]

    }

}
