/*
 * One wish-list bottle with count, name, image and id, plus a check flag that starts as false
 * unless the JSON carries isCheck. bottleCount and bottleId read as 0 when absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class WishBottleItemBean {

    @JSONField(name = "bottleCount")
    public int bottleCount;

    @JSONField(name = "bottleName")
    public String bottleName;

    @JSONField(name = "bottleImg")
    public String bottleImg;

    @JSONField(name = "bottleId")
    public int bottleId;

    //非接口

    @JSONField(name = "isCheck")
    public Boolean isCheck = false;

}
