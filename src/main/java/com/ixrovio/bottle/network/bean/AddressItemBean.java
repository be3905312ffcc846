/*
 * Holds one saved address as sent by the server: receiver and phone, the free-text address, a
 * four-level region breakdown (province, city, county, street) each with a name and a code, plus
 * postcode, owner id and creation time.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AddressItemBean {
    @JSONField(name = "address")
    public String address;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "gmtCreate")
    public String gmtCreate;
    @JSONField(name = "receiver")
    public String receiver;
    @JSONField(name = "receiverPhone")
    public String receiverPhone;
    /**
     * Kept as a string, not a boolean, so callers compare the server's text value.
     */
    @JSONField(name = "isDefault")
    public String isDefault;
    @JSONField(name = "addressCode")
    public String addressCode;

    @JSONField(name = "province")
    public String province;
    @JSONField(name = "provinceCode")
    public String provinceCode;

    @JSONField(name = "city")
    public String city;
    @JSONField(name = "cityCode")
    public String cityCode;

    @JSONField(name = "county")
    public String county;
    @JSONField(name = "countyCode")
    public String countyCode;

    @JSONField(name = "street")
    public String street;
    @JSONField(name = "streetCode")
    public String streetCode;

    @JSONField(name = "postcode")
    public String postcode;
}
