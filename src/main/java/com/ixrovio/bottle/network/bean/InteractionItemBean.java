/*
 * One message between two users: sender id and avatar, receiver id, text, creation time, read
 * state and send type, with any bottles attached.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class InteractionItemBean {
    @JSONField(name = "id")
    public String id;
    /**
     * isRead and sendType are ints, so absent keys give 0, which cannot be told apart from a real
     * 0.
     */
    @JSONField(name = "isRead")
    public int isRead;
    @JSONField(name = "sendText")
    public String sendText;
    @JSONField(name = "gmtCreate")
    public String gmtCreate;
    @JSONField(name = "sendUserId")
    public String sendUserId;
    @JSONField(name = "sendUserAvatar")
    public String sendUserAvatar;
    @JSONField(name = "receiveUserId")
    public String receiveUserId;
    @JSONField(name = "sendType")
    public int sendType;
    @JSONField(name = "bottleList")
    public ArrayList<Bottle> bottleList;

    /**
     * Attached bottle with name, image, id and a count that is 0 when absent.
     */
    public static class Bottle {
        @JSONField(name = "bottleName")
        public String bottleName;
        @JSONField(name = "bottleImage")
        public String bottleImage;
        @JSONField(name = "bottleCount")
        public int bottleCount;
        @JSONField(name = "bottleId")
        public String bottleId;
    }
}
