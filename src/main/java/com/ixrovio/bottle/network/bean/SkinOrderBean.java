/*
 * Skin purchase request: a skin code plus pay channel and pay method, all strings under keys of
 * the same names.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SkinOrderBean {

    @JSONField(name = "skinCode")
    public String skinCode;

    @JSONField(name = "skinPayChannel")
    public String skinPayChannel;

    @JSONField(name = "skinPayMethod")
    public String skinPayMethod;

}
