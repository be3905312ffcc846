/*
 * Counts of bottles and unused VIP cards plus a tips text. Both counts read as 0 when their keys
 * are absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class VipInteractionTimeBean {

    @JSONField(name = "bottleCount")
    public int bottleCount;//瓶子数量

    @JSONField(name = "tipsText")
    public String tipsText;//文本

    @JSONField(name = "vipCount")
    public int vipCount;//未使用的vip卡

}
