/*
 * Detail of one bottle: Integer id, name, image, story text and the getmethod string, all mapped
 * straight from JSON keys.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class BottleDetailBean {
    @JSONField(name = "id")
    public Integer id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "getmethod")
    public String getmethod;
    @JSONField(name = "story")
    public String story;
    @JSONField(name = "bottleImage")
    public String bottleImage;
}
