/*
 * One city with its province name and a letter field kept as a plain string.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class CityItemBean {
    @JSONField(name = "cityName")
    public String cityName;
    @JSONField(name = "provinceName")
    public String provinceName;
    @JSONField(name = "letter")
    public String letter;
}
