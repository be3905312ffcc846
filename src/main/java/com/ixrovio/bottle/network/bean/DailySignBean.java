/*
 * Daily sign-in state: the count of signed days, a prize amount and a list of per-day
 * GoodsPrizeObj entries.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class DailySignBean {
    @JSONField(name = "signDays")
    public Integer signDays;
    @JSONField(name = "prizeAmount")
    public Integer prizeAmount;
    @JSONField(name = "list")
    public ArrayList<GoodsPrizeObj> list;

    /**
     * One day slot: its days number, prizeAmount and isSign flag; all boxed, so absent keys give
     * null.
     */
    public static class GoodsPrizeObj {
        @JSONField(name = "id")
        public Long id;
        @JSONField(name = "days")
        public Integer days;
        @JSONField(name = "prizeAmount")
        public Integer prizeAmount;
        @JSONField(name = "isSign")
        public Boolean isSign;
    }
}
