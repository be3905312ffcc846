/*
 * One purchasable VIP type. Its keys are snake_case, unlike the other beans, so the annotations
 * name each key exactly, for example bottle_required.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class VipTypeItemBean {

    @JSONField(name = "value")
    public String value;

    @JSONField(name = "bottle_required")
    public Integer bottle_required;//所需瓶子数量

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "id")
    public Integer id;

    /**
     * Nested price object. value is a string amount shown with currency_symbol, so symbol ¥ and
     * value "30" display as ¥30.
     */
    @JSONField(name = "currency_price")
    public CurrencyPrice currency_price;//币种价格

    public static class CurrencyPrice{

        @JSONField(name = "currency_symbol")
        public String currency_symbol;//¥还是$

        @JSONField(name = "value")
        public String value;//金额数量

    }

}
