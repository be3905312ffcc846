/*
 * One line of an order submission: a goods id and a count. They are sent under the keys goodsId
 * and gooodsCount exactly as written.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SubmitItemBean {

    @JSONField(name = "goodsId")
    public Integer goodsId;

    @JSONField(name = "gooodsCount")
    public Integer gooodsCount;

}
