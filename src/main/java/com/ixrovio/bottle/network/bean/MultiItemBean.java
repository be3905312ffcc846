/*
 * Wraps any payload with a type code so that a multi-type list adapter can pick a layout for each
 * row.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemBean<T> implements MultiItemEntity {
    //列表项类型
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "data")
    public T data;

    /**
     * Returns the parsed type, which is 0 if the key was missing.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
