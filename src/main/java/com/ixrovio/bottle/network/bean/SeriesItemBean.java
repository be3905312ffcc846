/*
 * One entry of a merge rule: the rule id, a bottle id, a bottle count, and the bottle's image and
 * name. Each numeric field is a boxed Integer that may be null.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SeriesItemBean {
    //合成规则id
    @JSONField(name = "id")
    public Integer id;
    //合成规则瓶子列表的瓶子Id
    @JSONField(name = "bottleId")
    public Integer bottleId;
    //瓶子数量
    @JSONField(name = "bottleNumber")
    public Integer bottleNumber;
    //瓶子图片
    @JSONField(name = "bottleImage")
    public String bottleImage;
    //瓶子名
    @JSONField(name = "name")
    public String name;
}
