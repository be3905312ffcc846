/*
 * A user's profile card: identity, birthday and zodiac info, photos, voice sign, skin, VIP info
 * and recent products. It reuses SkinBean for the skin but defines its own VipInfo, which has more
 * fields than UserBean's and uses primitive ints. Primitive fields read as 0 when their key is
 * missing, and objects, lists and arrays read as null.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class UserCardBean {

    @JSONField(name = "avatarLogo")
    public Boolean avatarLogo;

    /**
     * age, registerDays and voiceDuration are ints, so a missing key yields 0. A voiceDuration of
     * 0 can't, on its own, tell a missing voice sign from an empty one.
     */
    @JSONField(name = "age")
    public int age;//年龄

    /**
     * birthday and birthdayStr are separate strings from the server, and nothing here derives one
     * from the other.
     */
    @JSONField(name = "birthday")
    public String birthday;

    @JSONField(name = "birthdayStr")
    public String birthdayStr;

    @JSONField(name = "constellation")
    public String constellation;//星座

    @JSONField(name = "constellationUrl")
    public String constellationUrl;//星座的图片

    @JSONField(name = "gender")
    public String gender;

    @JSONField(name = "nickName")
    public String nickName;

    /**
     * An array of URL strings, null if the key is absent.
     */
    @JSONField(name = "photoUrlList")
    public String[] photoUrlList;

    @JSONField(name = "registerDays")
    public int registerDays;//注册天数

    @JSONField(name = "userAvatar")
    public String userAvatar;

    @JSONField(name = "userId")
    public String userId;

    @JSONField(name = "voiceDuration")
    public int voiceDuration;//语音的长度

    @JSONField(name = "voiceSign")
    public String voiceSign;

    /**
     * Reuses SkinBean, so its nested style config and validity strings parse here too.
     */
    @JSONField(name = "userSkinInfo")
    public SkinBean userSkinInfo;

    @JSONField(name = "vipInfo")
    public VipInfo vipInfo;

    @JSONField(name = "userRecentProductList")
    public ArrayList<UserRecentProduct> userRecentProductList;

    @JSONField(name = "isVip")
    public Boolean isVip;//是否vip

    /**
     * vipType is primitive, so a missing key reads as 0, the ordinary-member code. An absent
     * membership and an ordinary one look the same. term and bottleRequired also read 0 when
     * absent.
     */
    public static class VipInfo {

        @JSONField(name = "vipType")
        public int vipType;//0,普通会员，1城市联合大会员 2年度大会员

        @JSONField(name = "name")
        public String name;

        @JSONField(name = "createTime")
        public String createTime;

        @JSONField(name = "expiredAt")
        public String expiredAt;

        @JSONField(name = "isSale")
        public int isSale;//1，打折，0正常

        @JSONField(name = "currencyPrice")
        public String currencyPrice;//币种价格

        @JSONField(name = "savedMoney")
        public String savedMoney;

        @JSONField(name = "term")
        public int term;//几个月

        @JSONField(name = "bottleRequired")
        public int bottleRequired;//瓶子数量

        @JSONField(name = "phone")
        public String phone;

        @JSONField(name = "isExpired")
        public Boolean isExpired;

    }

    /**
     * productCount reads as 0 when absent. recentProductChannel is matched as text, such as "BEER"
     * or "DRINK".
     */
    public static class UserRecentProduct {

        @JSONField(name = "productId")
        public String productId;

        @JSONField(name = "productName")
        public String productName;

        @JSONField(name = "productCount")
        public int productCount;//产品次数

        @JSONField(name = "productImage")
        public String productImage;//产品图片

        @JSONField(name = "recentProductChannel")
        public String recentProductChannel;//领取产品频道 “BEER”:福瓶位置,“DRINK”:饮品位置

    }

}
