/*
 * Pairs a bottle id with an amount. Callers build it through the constructor, and it is written to
 * JSON under the annotated keys.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PaymentAmountBean {

    /**
     * Both arguments may be null and are stored as given.
     */
    public PaymentAmountBean(Integer bottleId, Integer amount) {
        this.bottleId = bottleId;
        this.amount = amount;
    }

    @JSONField(name = "bottleId")
    public Integer bottleId;

    @JSONField(name = "amount")
    public Integer amount;
}
