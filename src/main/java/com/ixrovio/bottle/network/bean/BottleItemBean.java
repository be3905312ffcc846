/*
 * One bottle entry: Integer id, name and amount, each null if absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class BottleItemBean {
    @JSONField(name = "amount")
    public Integer amount;
    @JSONField(name = "id")
    public Integer id;
    @JSONField(name = "name")
    public String name;
}
