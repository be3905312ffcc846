/*
 * One task reward: amount, description, image, name, and a type code that decides the unit of
 * amount.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TaskPrizeBean {

    @JSONField(name = "amount")
    public Integer amount;//奖励数量(钻石，彩金数量 ,时间秒钟)

    @JSONField(name = "desc")
    public String desc;//奖品描述

    @JSONField(name = "prizeImg")
    public String prizeImg;//奖品图片

    @JSONField(name = "prizeName")
    public String prizeName;//奖品名称 如：鲜牛奶榜，海盐压榜

    /**
     * These codes differ from SignPrizeBean.prizeType. Diamonds are 2 here but 0 there, and time
     * is 5 here but 2 there, so a code can't be passed between the two beans unchanged.
     */
    @JSONField(name = "type")
    public Integer type;//奖品类型(0实物，1其他关联奖品，2钻石，3彩金，4线下奖品上传，5时间)

}
