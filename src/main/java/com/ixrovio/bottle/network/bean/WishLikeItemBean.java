/*
 * One entry of a like list, filled by fastjson from the matching JSON keys; avatarLogo stays null
 * when its key is absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class WishLikeItemBean {
    @JSONField(name = "seq")
    public int seq;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "userName")
    public String userName;
    @JSONField(name = "userAvatar")
    public String userAvatar;
    @JSONField(name = "avatarLogo")
    public Boolean avatarLogo;
}
