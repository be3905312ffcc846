/*
 * Address in a flat form: consignee, phone, address line, country, province, city, region, street
 * and postcode, all plain strings with no region codes, unlike AddressItemBean.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class DeliveryAddressBean {
    @JSONField(name = "consignee")
    public String consignee;
    @JSONField(name = "phoneNo")
    public String phoneNo;
    @JSONField(name = "address")
    public String address;
    @JSONField(name = "country")
    public String country;
    @JSONField(name = "province")
    public String province;
    @JSONField(name = "city")
    public String city;
    @JSONField(name = "region")
    public String region;
    @JSONField(name = "street")
    public String street;
    @JSONField(name = "postcode")
    public String postcode;
}
