/*
 * One brand: id, name, image and a sequence kept as a string, plus an online_available flag that
 * is null when absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class BrandItemBean {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "sequence")
    public String sequence;
    @JSONField(name = "img_url")
    public String img_url;
    @JSONField(name = "online_available")
    public Boolean online_available;
}
