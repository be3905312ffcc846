/*
 * Describes a product selection: id, quantity, and a nested ProductDetail listing the chosen SKU
 * and accessory codes as String arrays.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ProductBean {

    @JSONField(name = "productId")
    public String productId;
    /**
     * amount is an int, so it defaults to 0 when absent.
     */
    @JSONField(name = "amount")
    public int amount;
    @JSONField(name = "productDetails")
    public ProductDetail productDetails;

    public static class ProductDetail {

        @JSONField(name = "skuCode")
        public String[] skuCode;
        @JSONField(name = "accessoriesCode")
        public String[] accessoriesCode;
    }
}
