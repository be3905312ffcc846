/*
 * Holds one wish record parsed by fastjson, with each public field bound through @JSONField to the
 * JSON key of the same name. Flags come in two shapes: isComplete, isExchange and isHotHit are
 * ints that default to 0, while isGiveStart, isMyWish and avatarLogo are boxed Booleans.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class WishItemBean {
    @JSONField(name = "bottleId")
    public int bottleId;
    @JSONField(name = "bottleImg")
    public String bottleImg;
    @JSONField(name = "bottleName")
    public String bottleName;
    @JSONField(name = "exchangeBottleId")
    public String exchangeBottleId;
    /**
     * Stays null when the JSON has no such key, so check it before iterating; each element is
     * parsed as a WishBottleItemBean.
     */
    @JSONField(name = "exchangeBottles")
    public ArrayList<WishBottleItemBean> exchangeBottles;
    @JSONField(name = "giveStart")
    public int giveStart;
    /**
     * Boxed, so a missing key leaves null rather than false, and unboxing it in a condition would
     * throw.
     */
    @JSONField(name = "isGiveStart")
    public Boolean isGiveStart;
    @JSONField(name = "gmtCreate")
    public String gmtCreate;
    @JSONField(name = "gmtModified")
    public String gmtModified;
    @JSONField(name = "haveBottleTotal")
    public int haveBottleTotal;
    @JSONField(name = "hotHitSeq")
    public int hotHitSeq;
    @JSONField(name = "isComplete")
    public int isComplete;
    @JSONField(name = "isExchange")
    public int isExchange;
    @JSONField(name = "isHotHit")
    public int isHotHit;
    @JSONField(name = "message")
    public String message;
    @JSONField(name = "userAvatar")
    public String userAvatar;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "userName")
    public String userName;
    @JSONField(name = "wishId")
    public String wishId;
    @JSONField(name = "isMyWish")
    public Boolean isMyWish;
    @JSONField(name = "avatarLogo")
    public Boolean avatarLogo;
}
