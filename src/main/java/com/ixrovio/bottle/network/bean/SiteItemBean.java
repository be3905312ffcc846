/*
 * One site entry with address parts, coordinates, an opening-info text and counts, each mapped
 * from the JSON key of the same name.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SiteItemBean {

    @JSONField(name = "deviceId")
    public String deviceId;

    /**
     * distance, machineCount and type are primitive ints, so a missing key reads as 0 and can't be
     * told apart from a real zero.
     */
    @JSONField(name = "distance")
    public int distance;

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "machineCount")
    public int machineCount;

    @JSONField(name = "siteAddress")
    public String siteAddress;

    @JSONField(name = "siteCity")
    public String siteCity;

    @JSONField(name = "siteCode")
    public String siteCode;

    @JSONField(name = "siteDistrict")
    public String siteDistrict;

    /**
     * Both coordinates arrive as strings and must be parsed before any numeric use.
     */
    @JSONField(name = "siteLatitude")
    public String siteLatitude;

    @JSONField(name = "siteLongitude")
    public String siteLongitude;

    @JSONField(name = "siteName")
    public String siteName;

    @JSONField(name = "siteOpenInfo")
    public String siteOpenInfo;

    @JSONField(name = "type")
    public int type;

}
