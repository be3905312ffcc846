/*
 * One sign-in reward: the bottle it relates to, plus an amount whose unit is set by prizeType.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SignPrizeBean {

    @JSONField(name = "bottleId")
    public Integer bottleId;//瓶子id

    @JSONField(name = "bottleImage")
    public String bottleImage;//瓶子图片

    @JSONField(name = "bottleName")
    public String bottleName;//瓶子名称

    /**
     * Read together with prizeType. For example, prizeType 2 with prizeAmount 60 is a 60-second
     * time reward. The field is null when the key is missing.
     */
    @JSONField(name = "prizeAmount")
    public Integer prizeAmount;//奖励金额(钻石reserveCount,彩金bonusCount,时间secondCount)

    @JSONField(name = "prizeType")
    public Integer prizeType;//奖励类型(0钻石，1彩金，2时间)

}
