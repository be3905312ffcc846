/*
 * One collection entry: id, image, name and two Integer counts, collectionSchedule and
 * userSchedule, that stay null when the reply omits them.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AtlasItemBean {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "image")
    public String image;
    @JSONField(name = "collectionName")
    public String collectionName;
    @JSONField(name = "collectionSchedule")
    public Integer collectionSchedule;
    @JSONField(name = "userSchedule")
    public Integer userSchedule;
}
