/*
 * One banner: its image url, a needSkip flag, the skip type and bannerCode, plus skipWechatAppid
 * and skipWechatOriginal for WeChat jumps; needSkip is null when absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class BannerItemBean {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "needSkip")
    public Boolean needSkip;
    @JSONField(name = "skipType")
    public String skipType;
    @JSONField(name = "bannerCode")
    public String bannerCode;
    @JSONField(name = "skipWechatAppid")
    public String skipWechatAppid;
    @JSONField(name = "skipWechatOriginal")
    public String skipWechatOriginal;
}
