/*
 * Compact product entry with code, name, price, sales and stock counts, and the payment modes
 * available for it.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class StoreGoodsItemBean {

    @JSONField(name = "goodsMasterImage")
    public String goodsMasterImage;//商品封面图

    @JSONField(name = "goodsCode")
    public String goodsCode;//商品唯一编号

    @JSONField(name = "goodsGeneralPrice")
    public String goodsGeneralPrice;//商品通用价

    /**
     * Sales volume is an int here but a String under the same key in StoreGoodsBean, so moving a
     * value between the two beans needs conversion. A missing key reads as 0.
     */
    @JSONField(name = "goodsSaleVolume")
    public int goodsSaleVolume;//商品销量

    @JSONField(name = "goodsStock")
    public int goodsStock;//商品库存数量

    @JSONField(name = "goodsType")
    public String goodsType;//商品类型

    @JSONField(name = "goodsName")
    public String goodsName;//商品名称

    @JSONField(name = "availablePayMethodList")
    public ArrayList<PaymentMode> availablePayMethodList;

    /**
     * Each mode repeats its goodsCode, so a mode can be matched to a product without its parent
     * object. bottleCount reads as 0 when absent.
     */
    public static class PaymentMode{

        @JSONField(name = "methodCode")
        public String methodCode;

        @JSONField(name = "methodType")
        public String methodType;

        @JSONField(name = "goodsCode")
        public String goodsCode;

        @JSONField(name = "bottleCount")
        public int bottleCount;

        @JSONField(name = "moneyPrice")
        public String moneyPrice;

    }

}
