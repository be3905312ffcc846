/*
 * Records one prize entry: record id, prize id, image, name, creation time and the owning user id.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AtlasPrizeRecordBean {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "prizeId")
    public Long prizeId;
    @JSONField(name = "image")
    public String image;
    @JSONField(name = "createTime")
    public String createTime;
    @JSONField(name = "prizeName")
    public String prizeName;
    /**
     * prizeType and status are boxed Integers that this class does not interpret; absent keys
     * leave them null.
     */
    @JSONField(name = "prizeType")
    public Integer prizeType;
    @JSONField(name = "status")
    public Integer status;
    @JSONField(name = "userId")
    public String userId;
}
