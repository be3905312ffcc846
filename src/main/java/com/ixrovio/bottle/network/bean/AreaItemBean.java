/*
 * Describes one region node in a hierarchy, linked to its parent by parentCode and parentName and
 * placed by level.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AreaItemBean {
    /**
     * Primitive int, so a reply missing level reads as 0.
     */
    @JSONField(name = "level")
    public int level;
    @JSONField(name = "parentCode")
    public String parentCode;
    @JSONField(name = "parentName")
    public String parentName;
    @JSONField(name = "regionCode")
    public String regionCode;
    @JSONField(name = "regionName")
    public String regionName;
    @JSONField(name = "shortName")
    public String shortName;
    @JSONField(name = "sort")
    public String sort;
}
