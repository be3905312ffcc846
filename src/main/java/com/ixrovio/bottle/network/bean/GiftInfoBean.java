/*
 * Prize result with display text, an int prizeType, a recordCode and gift items reusing
 * GiftPackageItemBean.GiftPackageItemInfo.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class GiftInfoBean {
    @JSONField(name = "prizeText")
    public String prizeText;
    @JSONField(name = "prizeType")
    public int prizeType;
    @JSONField(name = "recordCode")
    public String recordCode;
    @JSONField(name = "giftInfos")
    public ArrayList<GiftPackageItemBean.GiftPackageItemInfo> giftInfos;
}
