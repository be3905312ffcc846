/*
 * Full detail of one store product: text, price and stock fields, plus four nested lists for
 * description images, recharge form fields, payment methods and display images. The two image
 * classes share identical keys and types, so the same JSON element shape parses into either. Each
 * list stays null when its key is missing.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class StoreGoodsBean {

    @JSONField(name = "goodsCode")
    public String goodsCode;//商品唯一编号

    @JSONField(name = "goodsName")
    public String goodsName;//商品名

    @JSONField(name = "goodsTips")
    public String goodsTips;//商品温馨提示

    @JSONField(name = "goodsDescText")
    public String goodsDescText;//商品描述-内容

    /**
     * Category values such as delivery method, goods type and description type are plain strings,
     * so code must compare them as text.
     */
    @JSONField(name = "goodsDeliveryMethod")
    public String goodsDeliveryMethod;//商品配送方式:快递邮寄;门店领取

    /**
     * Money values in this class are strings, while stock and validity are ints. A missing int key
     * therefore reads as 0, for example 0 stock.
     */
    @JSONField(name = "goodsPostage")
    public String goodsPostage;//商品邮费

    @JSONField(name = "goodsType")
    public String goodsType;//商品类型:实物奶榜;服务手办挂坠;礼包

    @JSONField(name = "goodsSaleVolume")
    public String goodsSaleVolume;//商品销量

    @JSONField(name = "productValidity")
    public int productValidity;//商品有效期

    /**
     * hasStock is boxed and may be null even when goodsStock holds a number. The two come
     * separately from the server and nothing here keeps them consistent.
     */
    @JSONField(name = "hasStock")
    public Boolean hasStock;//有库存：true-是 false-否

    @JSONField(name = "goodsGeneralPrice")
    public String goodsGeneralPrice;//商品通用价

    @JSONField(name = "goodsStock")
    public int goodsStock;//商品库存数量

    @JSONField(name = "goodsMasterImage")
    public String goodsMasterImage;//商品封面图

    @JSONField(name = "goodsDescType")
    public String goodsDescType;//商品描述类型:文本;文本和图片;图片

    /**
     * To show the images in order, sort by imageSequence ascending. For example, entries with
     * sequences 3, 1, 2 display as 1, 2, 3.
     */
    @JSONField(name = "goodsDescImages")
    public ArrayList<GoodsDescImage> goodsDescImages;//商品描述-图片列表

    @JSONField(name = "goodsRechargeFormConfigs")
    public ArrayList<RechargeFormConfig> goodsRechargeFormConfigs;//充值商品表单配置列表

    @JSONField(name = "goodsPayMethods")
    public ArrayList<PayMethod> goodsPayMethods;//商品支付方式列表

    @JSONField(name = "goodsShowImages")
    public ArrayList<BottleDrinkImage> goodsShowImages;//瓶子饮品-展示图片列表

    /**
     * A missing imageSequence reads as 0 and so sorts ahead of any positive sequence. master is
     * boxed and null when absent.
     */
    public static class GoodsDescImage{

        @JSONField(name = "goodsImageType")
        public String goodsImageType;//商品图片类型;封面;描述;展示

        @JSONField(name = "imageSequence")
        public int imageSequence;//图片排序，数值越小越靠前

        @JSONField(name = "imageUrl")
        public String imageUrl;//图片链接

        @JSONField(name = "master")
        public Boolean master;//主要
    }

    /**
     * One input field the buyer fills in for a recharge product. formValidRule is carried as an
     * opaque string and nothing here applies it.
     */
    public static class RechargeFormConfig{

        @JSONField(name = "configCode")
        public String configCode;//配置编号

        @JSONField(name = "formContent")
        public String formContent;//表单内容

        @JSONField(name = "formIcon")
        public String formIcon;//表单图标

        @JSONField(name = "formPlaceholder")
        public String formPlaceholder;//表单占位符

        @JSONField(name = "formTitle")
        public String formTitle;//表单标题

        @JSONField(name = "formType")
        public String formType;//表单类型;手机号码;其他

        @JSONField(name = "formValidRule")
        public String formValidRule;//表单验证规则

        /**
         * Boxed, so null when absent, and unboxing it directly in a condition would throw.
         */
        @JSONField(name = "required")
        public Boolean required;//必填

    }

    /**
     * One way to pay, pairing a bottle count with a money amount held as a string. bottleCount
     * reads as 0 when its key is absent.
     */
    public static class PayMethod{

        @JSONField(name = "bottleCount")
        public int bottleCount;//所需瓶子数

        @JSONField(name = "goodsPayMethodType")
        public String goodsPayMethodType;//商品支付方式 普通，VIP专享，VIP优惠

        @JSONField(name = "methodCode")
        public String methodCode;//支付编号

        @JSONField(name = "moneyPrice")
        public String moneyPrice;//所需金额

    }

    /**
     * Same keys and types as GoodsDescImage, kept as its own type for the display image list.
     */
    public static class BottleDrinkImage{

        @JSONField(name = "goodsImageType")
        public String goodsImageType;//商品图片类型[封面;描述;展示]

        @JSONField(name = "imageSequence")
        public int imageSequence;//图片排序，数值越小越靠前

        @JSONField(name = "imageUrl")
        public String imageUrl;//图片链接

        @JSONField(name = "master")
        public Boolean master;//主要

    }

}
