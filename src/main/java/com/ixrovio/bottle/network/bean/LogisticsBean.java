/*
 * Holds a shipment's tracking result: carrier code and name, waybill number, overall state and a
 * list of FastMailData tracking events.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class LogisticsBean {
    //状态描述
    @JSONField(name = "state")
    public String state;
    //物流公司编码
    @JSONField(name = "com")
    public String com;
    //运单号
    @JSONField(name = "nu")
    public String nu;
    //物流公司
    @JSONField(name = "name")
    public String name;
    //物流信息列表
    @JSONField(name = "fastMailDataList")
    public ArrayList<FastMailData> fastMailDataList;

    /**
     * One tracking event. Every field, time included, is a String kept as received, so sorting or
     * date math must parse it first.
     */
    public static class FastMailData {
        //地区名称
        @JSONField(name = "areaName")
        public String areaName;
        //物流状态编码
        @JSONField(name = "status")
        public String status;
        //描述
        @JSONField(name = "context")
        public String context;
        //时间
        @JSONField(name = "time")
        public String time;
        //地区编码
        @JSONField(name = "areaCode")
        public String areaCode;
    }
}
