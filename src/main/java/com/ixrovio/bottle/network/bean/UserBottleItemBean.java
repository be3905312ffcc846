/*
 * One bottle a user holds, with counts and a check flag.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * isCheck starts as false and keeps that value unless the JSON has an isCheck key. Its annotation
 * also means it is written out whenever this bean is serialized.
 */
public class UserBottleItemBean {

    @JSONField(name = "bottleId")
    public Integer bottleId;//瓶子id

    @JSONField(name = "bottleImage")
    public String bottleImage;//瓶子图标

    @JSONField(name = "name")
    public String name;

    /**
     * number and payNumber are boxed Integers and null when absent.
     */
    @JSONField(name = "number")
    public Integer number;

    @JSONField(name = "payNumber")
    public Integer payNumber;

    @JSONField(name = "userId")
    public String userId;//用户id

    //非接口

    @JSONField(name = "isCheck")
    public Boolean isCheck = false;

}
