/*
 * Wraps the site array found under the JSON key "list". The field is null if that key is absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class SiteListBean {

    @JSONField(name = "list")
    public ArrayList<SiteItemBean> list;

}
