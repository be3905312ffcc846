/*
 * Page of results: list holds items of type T, while currentPage, pageSize and total are ints
 * defaulting to 0 when absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class CommonListBean<T> {
    @JSONField(name = "currentPage")
    public int currentPage;
    @JSONField(name = "pageSize")
    public int pageSize;
    @JSONField(name = "list")
    public ArrayList<T> list;
    @JSONField(name = "total")
    public int total;
}
