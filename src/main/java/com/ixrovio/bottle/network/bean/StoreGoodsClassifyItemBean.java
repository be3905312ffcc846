/*
 * One store category: code, image, name and type. All four are strings taken from keys of the same
 * names, so a missing key leaves null.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class StoreGoodsClassifyItemBean {

    @JSONField(name = "classifyCode")
    public String classifyCode;//类目编号

    @JSONField(name = "classifyImage")
    public String classifyImage;//类目图片

    @JSONField(name = "classifyName")
    public String classifyName;//类目名称

    @JSONField(name = "classifyType")
    public String classifyType;//类目类型;新用户专享;会员专享;孕期产妇专享;乳糖不耐专享;宝宝专享

}
