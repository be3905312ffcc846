/*
 * Result listing a total amount and per-bottle entries, each with name, image and amount; both int
 * amounts read 0 when missing.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class DeliverResultBean {
    @JSONField(name = "amount")
    public int amount;
    @JSONField(name = "bottleInfoList")
    public ArrayList<Bottle> bottleInfoList;

    public static class Bottle {
        @JSONField(name = "bottleName")
        public String bottleName;
        @JSONField(name = "bottleImage")
        public String bottleImage;
        @JSONField(name = "amount")
        public int amount;
    }
}
