/*
 * Skin record with code, name, label and permanence flag, a nested style config of image and
 * font-color strings, and a validity window given as two strings.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SkinBean {

    /**
     * These flag codes are strings, so compare them with "1" or "2", not with integers.
     */
    @JSONField(name = "isPermanent")
    public String isPermanent;//是否永久失效1：是, 2：否

    @JSONField(name = "skinCode")
    public String skinCode;//皮肤编号

    @JSONField(name = "skinLabel")
    public String skinLabel;//"皮肤名称标签: 1 全新上架, 2 orh独家"

    @JSONField(name = "skinName")
    public String skinName;//皮肤名称

    @JSONField(name = "skinStyleConfig")
    public SkinStyleConfig skinStyleConfig;

    /**
     * Style values nested under skinStyleConfig. The whole object is null when the server sends
     * none, so guard it before reading colors or images.
     */
    public static class SkinStyleConfig{

        @JSONField(name = "image")
        public String image;//透明背景皮肤图

        @JSONField(name = "nickNameFontColor")
        public String nickNameFontColor;//名字字体颜色

        @JSONField(name = "saveMoneyFontColor")
        public String saveMoneyFontColor;//皮肤saveMoneyFontColor

        @JSONField(name = "storeImage")
        public String storeImage;//背景缩略图

    }

    /**
     * Both bounds are raw strings, so any check of whether the skin has ended needs parsing first.
     */
    @JSONField(name = "validityEnd")
    public String validityEnd;//皮肤有效期结束时间(已结束的不能选中使用)

    @JSONField(name = "validityStart")
    public String validityStart;//皮肤有效期开始时间

}
