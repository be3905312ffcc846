/*
 * Describes the bottle produced by a merge, mapped by fastjson. id is a boxed Long that stays null
 * if absent; the other fields are strings.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MergeResultBean {
    //id
    @JSONField(name = "id")
    public Long id;
    //合成瓶图片
    @JSONField(name = "bottleImage")
    public String bottleImage;
    //合成瓶名称
    @JSONField(name = "name")
    public String name;
    //合成瓶描述
    @JSONField(name = "desc")
    public String desc;
    //合成瓶故事
    @JSONField(name = "story")
    public String story;
    //合成瓶获取方式
    @JSONField(name = "getmethod")
    public String getmethod;
}
