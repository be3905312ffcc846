/*
 * One recommended item: id, name, image and three BigDecimal prices that keep the sent decimal
 * values exactly.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;

public class RecommendGoodsBean {

    @JSONField(name = "goodsId")
    public String goodsId;
    @JSONField(name = "goodsName")
    public String goodsName;
    @JSONField(name = "imageUrl")
    public String imageUrl;
    @JSONField(name = "bottlePrice")
    public BigDecimal bottlePrice;
    @JSONField(name = "vipPrice")
    public BigDecimal vipPrice;
    @JSONField(name = "diffPrice")
    public BigDecimal diffPrice;
    /**
     * isAvailable is a String, not a Boolean, so checks must compare text.
     */
    @JSONField(name = "isAvailable")
    public String isAvailable;
}
