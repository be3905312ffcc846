/*
 * Holds one achievement entry read from JSON: its name, time, code and image, all kept as raw
 * strings with no parsing or checks.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AchievementItemBean {
    @JSONField(name = "achievementName")
    public String achievementName;
    @JSONField(name = "achievementTime")
    public String achievementTime;
    @JSONField(name = "achievementCode")
    public String achievementCode;
    @JSONField(name = "achievementImage")
    public String achievementImage;
}
