/*
 * Carries invite progress: two Boolean draw flags, two Integer totals and a list of invited users,
 * each an InviteUserItem, all filled by fastjson from the named keys.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class InviteBean {

    /**
     * The Boolean and Integer fields are boxed and stay null when a key is missing, so check them
     * before unboxing.
     */
    @JSONField(name = "hasPlaceOrderDraw")
    public Boolean hasPlaceOrderDraw;
    @JSONField(name = "hasRegisterDraw")
    public Boolean hasRegisterDraw;
    @JSONField(name = "placeOrderUserTotal")
    public Integer placeOrderUserTotal;
    @JSONField(name = "registerUserTotal")
    public Integer registerUserTotal;
    @JSONField(name = "inviteUserList")
    public ArrayList<InviteUserItem> inviteUserList;

    /**
     * One invited user entry inside inviteUserList.
     */
    public static class InviteUserItem {

        @JSONField(name = "avatarUrl")
        public String avatarUrl;
        @JSONField(name = "hasPlaceOrder")
        public Boolean hasPlaceOrder;
        @JSONField(name = "hasRegister")
        public Boolean hasRegister;
        @JSONField(name = "nickName")
        public String nickName;
    }
}
