/*
 * List row for a gift package record: code, grant time, validity, name, image and status, plus a
 * received flag and time.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class GiftPackageRecordItemBean {
    @JSONField(name = "recordCode")
    public String recordCode;
    @JSONField(name = "grantTime")
    public String grantTime;
    @JSONField(name = "validity")
    public String validity;
    @JSONField(name = "giftBagName")
    public String giftBagName;
    @JSONField(name = "giftBagImage")
    public String giftBagImage;
    @JSONField(name = "giftBagRecordStatus")
    public String giftBagRecordStatus;
    /**
     * Boxed, so a missing key leaves null rather than false.
     */
    @JSONField(name = "received")
    public Boolean received;
    @JSONField(name = "receivedTime")
    public String receivedTime;
}
