/*
 * Pairs a carrier name with a tracking number, both plain strings mapped by fastjson.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class LogisticsItemBean {
    //物流公司
    @JSONField(name = "name")
    public String name;
    //编码
    @JSONField(name = "nu")
    public String nu;

}
