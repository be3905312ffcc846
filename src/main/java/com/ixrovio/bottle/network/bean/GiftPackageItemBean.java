/*
 * Lists the gifts inside a package; GiftPackageItemInfo is also reused by GiftInfoBean and
 * GiftPackageRecordBean.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class GiftPackageItemBean {
    @JSONField(name = "giftInfos")
    public ArrayList<GiftPackageItemInfo> giftInfos;

    /**
     * One gift: name, image, count, tag, type text, and validity text beside a forever flag that
     * is null if absent.
     */
    public static class GiftPackageItemInfo {
        @JSONField(name = "forever")
        public Boolean forever;
        @JSONField(name = "giftName")
        public String giftName;
        @JSONField(name = "giftNumber")
        public int giftNumber;
        @JSONField(name = "giftImage")
        public String giftImage;
        @JSONField(name = "validity")
        public String validity;
        @JSONField(name = "giftTag")
        public String giftTag;
        @JSONField(name = "giftBagRecordPrizeType")
        public String giftBagRecordPrizeType;
    }
}
