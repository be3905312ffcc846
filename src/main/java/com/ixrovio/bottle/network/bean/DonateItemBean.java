/*
 * Record tied to wishId linking a user (id, name, avatar) to a bottle (id, name, image), with a
 * message, finish date, creation and modification fields and an avatarLogo flag.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class DonateItemBean {
    @JSONField(name = "wishId")
    public String wishId;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "userName")
    public String userName;
    @JSONField(name = "userAvatar")
    public String userAvatar;
    @JSONField(name = "finishDate")
    public String finishDate;
    @JSONField(name = "bottleId")
    public String bottleId;
    @JSONField(name = "message")
    public String message;
    @JSONField(name = "bottleName")
    public String bottleName;
    @JSONField(name = "bottleImg")
    public String bottleImg;
    @JSONField(name = "avatarLogo")
    public Boolean avatarLogo;
    @JSONField(name = "gmtCreate")
    public String gmtCreate;
    /**
     * gmtModified is an Integer while gmtCreate is a string, so the two times need different
     * handling.
     */
    @JSONField(name = "gmtModified")
    public Integer gmtModified;
    /**
     * Primitive int, so an absent giveStart reads as 0.
     */
    @JSONField(name = "giveStart")
    public int giveStart;
}
