/*
 * One prize-draw record, with every field held as a String mapped by fastjson from the key in its
 * annotation, counts and IDs included.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class LotteryRecordBean {

    @JSONField(name = "orderId")
    public String orderId;
    @JSONField(name = "drawMethod")
    public String drawMethod;
    @JSONField(name = "userPhoneNo")
    public String userPhoneNo;
    @JSONField(name = "bottleCode")
    public String bottleCode;
    @JSONField(name = "prizeType")
    public String prizeType;
    @JSONField(name = "prizeDesc")
    public String prizeDesc;
    @JSONField(name = "prizeName")
    public String prizeName;
    /**
     * prizeTotal is a String, so it must be parsed before any arithmetic.
     */
    @JSONField(name = "prizeTotal")
    public String prizeTotal;
    @JSONField(name = "prizeConfigId")
    public String prizeConfigId;
    @JSONField(name = "prizeImageUrl")
    public String prizeImageUrl;
}
