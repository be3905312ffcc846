/*
 * Groups brands under one brand type. The outer object carries the type code, name and
 * description, and brandConfigResponseList holds the BrandBean entries for that type. All fields
 * are Strings or lists that fastjson maps from their annotated keys.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class OnlineBrandItemBean {
    //品牌类型
    @JSONField(name = "brandType")
    public String brandType;
    //品牌类型描述
    @JSONField(name = "brandTypeDesc")
    public String brandTypeDesc;
    //品牌类型名称
    @JSONField(name = "brandTypeName")
    public String brandTypeName;
    //品牌集合
    @JSONField(name = "brandConfigResponseList")
    public ArrayList<BrandBean> brandConfigResponseList;

    /**
     * One brand. brandType and brandTypeDesc repeat the keys of the outer object, and id and
     * brandId come from separate keys that this class does not link. eatType is a String holding
     * "1" or "2", not an int.
     */
    public static class BrandBean {
        //品牌id
        @JSONField(name = "id")
        public String id;
        //品牌图片地址
        @JSONField(name = "brandImage")
        public String brandImage;
        //品牌名称
        @JSONField(name = "brandName")
        public String brandName;
        //品牌描述
        @JSONField(name = "brandDesc")
        public String brandDesc;
        //品牌频道
        @JSONField(name = "brandChannel")
        public String brandChannel;
        //用餐方式 1-到店自取 2-外卖派送
        @JSONField(name = "eatType")
        public String eatType;
        //品牌类型
        @JSONField(name = "brandType")
        public String brandType;
        //品牌类型描述
        @JSONField(name = "brandTypeDesc")
        public String brandTypeDesc;
        //品牌ID
        @JSONField(name = "brandId")
        public String brandId;
        //渠道码
        @JSONField(name = "channelCode")
        public String channelCode;
    }
}
