/*
 * Carries one prize's name, image and description, each bound by fastjson to its same-named field.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PrizeItemBean {
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "image")
    public String image;
    @JSONField(name = "prizeDesc")
    public String prizeDesc;
}
