/*
 * Links a record id and user id to a bottle by bottleId and its image; bottleId is null when
 * absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ExchangeBottleBean {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "bottleId")
    public Integer bottleId;
    @JSONField(name = "bottleImage")
    public String bottleImage;
    @JSONField(name = "userId")
    public String userId;
}
