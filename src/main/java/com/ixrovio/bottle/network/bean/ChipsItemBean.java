/*
 * One chip kind tied to a bottle by bottleId, carrying chipsNumber and ownChipsNumber counts; both
 * are boxed, so missing values arrive as null.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ChipsItemBean {
    @JSONField(name = "type")
    public Integer type;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "chipsNumber")
    public Integer chipsNumber;
    @JSONField(name = "bottleId")
    public Integer bottleId;
    @JSONField(name = "bottleImage")
    public String bottleImage;
    @JSONField(name = "ownChipsNumber")
    public Integer ownChipsNumber;
}
