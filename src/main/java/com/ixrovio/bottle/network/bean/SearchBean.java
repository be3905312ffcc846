/*
 * A search entry that pairs an id with a key string, mapped to JSON by fastjson.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SearchBean {
    //id
    @JSONField(name = "id")
    public String id;
    //key
    @JSONField(name = "key")
    public String key;

    /**
     * The empty constructor lets fastjson create the object before it sets the fields.
     */
    public SearchBean() {
    }

    public SearchBean(String id, String key) {
        this.id = id;
        this.key = key;
    }
}
