/*
 * Basic user profile with name, avatar, phone, a VIP flag and a nested VIP info object that stays
 * null when its key is missing.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserBean {

    @JSONField(name = "isVip")
    public Boolean isVip;

    @JSONField(name = "nickName")
    public String nickName;

    @JSONField(name = "userAvatar")
    public String userAvatar;

    @JSONField(name = "userPhone")
    public String userPhone;

    @JSONField(name = "vipInfo")
    public VipInfo vipInfo;

    /**
     * Unlike UserCardBean.VipInfo, vipType and isSale are boxed here. A missing vipType is null
     * here, but in UserCardBean it would read as 0, the ordinary-member code. Null-check before
     * unboxing.
     */
    public static class VipInfo {

        @JSONField(name = "isSale")
        public Integer isSale;//1，打折，0正常

        @JSONField(name = "name")
        public String name;

        @JSONField(name = "createTime")
        public String createTime;

        @JSONField(name = "isExpired")
        public Boolean isExpired;

        @JSONField(name = "expiredAt")
        public String expiredAt;

        @JSONField(name = "vipType")
        public Integer vipType;//0,普通会员，1城市联合大会员 2年度大会员

        @JSONField(name = "savedMoney")
        public String savedMoney;

    }

}
