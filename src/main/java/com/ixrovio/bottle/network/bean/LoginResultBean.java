/*
 * Models a login result: user identity, access token, profile text and a nested VipInfo object,
 * each field bound by fastjson to the JSON key in its annotation. vipInfo is null when its key is
 * not present.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;

public class LoginResultBean {

    @JSONField(name = "uid")
    public String uid;
    @JSONField(name = "accessToken")
    public String accessToken;
    @JSONField(name = "nickName")
    public String nickName;
    @JSONField(name = "userPhone")
    public String userPhone;
    @JSONField(name = "userCountry")
    public String userCountry;
    @JSONField(name = "userCity")
    public String userCity;
    @JSONField(name = "language")
    public String language;
    @JSONField(name = "vipInfo")
    public VipInfo vipInfo;
    @JSONField(name = "userAvatar")
    public String userAvatar;
    /**
     * isVip and isRegistered are boxed Booleans that may be null. isSystem and isDefaultInfo are
     * ints that default to 0 when absent.
     */
    @JSONField(name = "isVip")
    public Boolean isVip;
    @JSONField(name = "isSystem")
    public int isSystem;
    @JSONField(name = "isDefaultInfo")
    public int isDefaultInfo;
    @JSONField(name = "isRegistered")
    public Boolean isRegistered;

    /**
     * Membership details. expiredAt and createTime are kept as raw strings, not parsed dates.
     */
    public static class VipInfo {

        @JSONField(name = "name")
        public String name;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "bottleRequired")
        public int bottleRequired;
        /**
         * BigDecimal keeps the price exactly as sent instead of passing it through a double.
         */
        @JSONField(name = "currencyPrice")
        public BigDecimal currencyPrice;
        @JSONField(name = "expiredAt")
        public String expiredAt;
        @JSONField(name = "isSale")
        public int isSale;
        @JSONField(name = "term")
        public int term;
        @JSONField(name = "vipType")
        public int vipType;
        @JSONField(name = "createTime")
        public String createTime;
        @JSONField(name = "savedMoney")
        public String savedMoney;
    }
}
