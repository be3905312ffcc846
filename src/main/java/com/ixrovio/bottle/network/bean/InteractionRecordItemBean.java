/*
 * Holds one interaction record as fastjson parses it from JSON, with each public field bound to
 * the key named in its annotation. The class has no logic.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The int fields count, isRead and userAge read as 0 when their key is absent, so an unread record
 * (isRead 0) looks the same as a missing flag. The String fields stay null instead.
 */
public class InteractionRecordItemBean {
    //签区名称
    @JSONField(name = "constellation")
    public String constellation;
    //签区图片
    @JSONField(name = "constellationUrl")
    public String constellationUrl;
    //瓶子数量
    @JSONField(name = "count")
    public int count;
    //创建时间
    @JSONField(name = "gmtCreate")
    public String gmtCreate;
    //是否已读  0-否 1-是
    @JSONField(name = "isRead")
    public int isRead;
    //发送文本
    @JSONField(name = "sendText")
    public String sendText;
    //用户Age
    @JSONField(name = "userAge")
    public int userAge;
    //用户头像
    @JSONField(name = "userAvatar")
    public String userAvatar;
    //用户星座
    @JSONField(name = "userConstellation")
    public String userConstellation;
    //用户性别
    @JSONField(name = "userGender")
    public String userGender;
    //用户id
    @JSONField(name = "userId")
    public String userId;
    //用户名称
    @JSONField(name = "userName")
    public String userName;
}
