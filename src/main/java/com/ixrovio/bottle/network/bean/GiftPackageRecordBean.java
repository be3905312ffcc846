/*
 * Full record of one gift package: draw, get and received times, name, image, status text and
 * validity, the user who drew it, the user it belongs to, and its gift items.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class GiftPackageRecordBean {
    @JSONField(name = "drawTime")
    public String drawTime;
    @JSONField(name = "getTime")
    public String getTime;
    @JSONField(name = "receivedTime")
    public String receivedTime;
    @JSONField(name = "giftBagName")
    public String giftBagName;
    @JSONField(name = "giftBagImage")
    public String giftBagImage;
    @JSONField(name = "giftBagRecordStatus")
    public String giftBagRecordStatus;
    @JSONField(name = "validity")
    public String validity;
    /**
     * Both user fields use the nested UserInfo and are null when the reply omits them.
     */
    @JSONField(name = "drawUserInfo")
    public UserInfo drawUserInfo;
    @JSONField(name = "belongUserInfo")
    public UserInfo belongUserInfo;
    @JSONField(name = "giftInfos")
    public ArrayList<GiftPackageItemBean.GiftPackageItemInfo> giftInfos;

    /**
     * User summary: nickname, avatar image, id and phone number.
     */
    public static class UserInfo {
        @JSONField(name = "userNickName")
        public String userNickName;
        @JSONField(name = "userAvatarImage")
        public String userAvatarImage;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "userPhoneNo")
        public String userPhoneNo;
    }
}
