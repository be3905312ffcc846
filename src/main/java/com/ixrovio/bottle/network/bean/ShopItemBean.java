/*
 * Describes a restaurant: id, name, address, opening hours, coordinates, pickup type, brand,
 * distance and region names, mapped by fastjson.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * latitude, longitude, distance and special are boxed and may be null, while brandId is a
 * primitive int that reads 0 when absent. openTime and closeTime are Strings, so time comparisons
 * must parse them. eatType holds its codes "1" or "2" as text.
 */
public class ShopItemBean {
    //门店Id
    @JSONField(name = "restaurantId")
    public String restaurantId;
    //门店名
    @JSONField(name = "restaurantName")
    public String restaurantName;
    //门店地址
    @JSONField(name = "restaurantAddress")
    public String restaurantAddress;
    //开门时间
    @JSONField(name = "openTime")
    public String openTime;
    //关门时间
    @JSONField(name = "closeTime")
    public String closeTime;
    //纬度
    @JSONField(name = "latitude")
    public Double latitude;
    //经度
    @JSONField(name = "longitude")
    public Double longitude;
    //用户取餐方式 (1-自取 2-外卖)
    @JSONField(name = "eatType")
    public String eatType;
    //品牌Id
    @JSONField(name = "brandId")
    public int brandId;
    //品牌名
    @JSONField(name = "brandName")
    public String brandName;
    //距离
    @JSONField(name = "distance")
    public Double distance;
    //所在城市
    @JSONField(name = "cityName")
    public String cityName;
    //所在县区
    @JSONField(name = "regionName")
    public String regionName;
    //所在省
    @JSONField(name = "provinceName")
    public String provinceName;
    //特殊处理标识 1-是 0-否
    @JSONField(name = "special")
    public Boolean special;
}
