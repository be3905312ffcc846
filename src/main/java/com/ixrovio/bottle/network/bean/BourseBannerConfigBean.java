/*
 * Wraps a configs object reusing ConfigBean.BourseBannerConfig's interval and images.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class BourseBannerConfigBean {
    @JSONField(name = "configs")
    public ConfigBean.BourseBannerConfig configs;
}
