/*
 * Holds overall and current totals for carbon saved, users, machines, stores and cities, each a
 * long mapped by fastjson.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Every field is a primitive long, so a missing key reads as 0 and cannot be told apart from a
 * real zero.
 */
public class ReduceCarbonBean {
    @JSONField(name = "carbonTotal")
    public long carbonTotal;
    @JSONField(name = "total")
    public long total;
    @JSONField(name = "beverageVendingMachineTotal")
    public long beverageVendingMachineTotal;
    @JSONField(name = "machineTotal")
    public long machineTotal;
    @JSONField(name = "franchiseStoreTotal")
    public long franchiseStoreTotal;
    @JSONField(name = "cityTotal")
    public long cityTotal;
    @JSONField(name = "carbonTotalByCurrent")
    public long carbonTotalByCurrent;
    @JSONField(name = "userTotal")
    public long userTotal;
    @JSONField(name = "userTotalByCurrent")
    public long userTotalByCurrent;
    @JSONField(name = "totalByCurrent")
    public long totalByCurrent;
}
