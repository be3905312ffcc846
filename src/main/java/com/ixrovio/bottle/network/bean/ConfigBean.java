/*
 * Tree mapped from the app configuration reply: Configs groups an activity notice, four bottle
 * activity lists, the app version, bourse settings and home-page banners, each as its own nested
 * class. Every nested class is static, so each can be built without an outer ConfigBean instance.
 * BourseBannerConfig is also reused by BourseBannerConfigBean.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class ConfigBean {
    @JSONField(name = "configs")
    public Configs configs;

    public static class Configs {
        @JSONField(name = "activity")
        public Activity activity;
        @JSONField(name = "bottle")
        public Bottle bottle;
        @JSONField(name = "appVersion")
        public Version appVersion;
        @JSONField(name = "bourseConfig")
        public BourseConfig bourseConfig;
        @JSONField(name = "homePageConfig")
        public HomePageConfig homePageConfig;
    }

    /**
     * versionCode is a primitive int, so a missing key gives 0, while a missing isForceUpdate
     * stays null.
     */
    public static class Version {
        @JSONField(name = "version")
        public String version;
        @JSONField(name = "versionCode")
        public int versionCode;
        @JSONField(name = "url")
        public String url;
        @JSONField(name = "versionMessage")
        public String versionMessage;
        @JSONField(name = "isForceUpdate")
        public Boolean isForceUpdate;
    }

    public static class Activity {
        @JSONField(name = "message")
        public String message;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "url")
        public String url;
    }

    /**
     * Four lists of PlantActivity keyed happy, social, drink and carbonReduction; any absent list
     * is null, not empty.
     */
    public static class Bottle {
        @JSONField(name = "happy")
        public ArrayList<PlantActivity> happy;
        @JSONField(name = "social")
        public ArrayList<PlantActivity> social;
        @JSONField(name = "drink")
        public ArrayList<PlantActivity> drink;
        @JSONField(name = "carbonReduction")
        public ArrayList<PlantActivity> carbonReduction;
    }

    public static class PlantActivity {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "content")
        public String content;
        /**
         * Boxed, so callers see null, true or false.
         */
        @JSONField(name = "isOpen")
        public Boolean isOpen;
    }

    /**
     * Uses snake_case JSON keys, and the Java fields keep the same names.
     */
    public static class BourseConfig {
        @JSONField(name = "bourse_prize_tips")
        public ArrayList<BoursePrizeTips> bourse_prize_tips;
        @JSONField(name = "bourse_buy_tips")
        public ArrayList<String> bourse_buy_tips;
        @JSONField(name = "bourse_banner_config")
        public BourseBannerConfig bourse_banner_config;
    }

    /**
     * Pairs a bottle_number count with tip text; bottle_number defaults to 0 if absent.
     */
    public static class BoursePrizeTips {
        @JSONField(name = "bottle_number")
        public int bottle_number;
        @JSONField(name = "text")
        public String text;
    }

    public static class BourseBannerConfig {
        /**
         * Primitive int, so a missing key gives 0.
         */
        @JSONField(name = "time_interval")
        public int time_interval;
        @JSONField(name = "images")
        public ArrayList<BourseBanner> images;
    }

    /**
     * Carries the same skip fields as BannerConfig but no text.
     */
    public static class BourseBanner {
        @JSONField(name = "url")
        public String url;
        @JSONField(name = "needSkip")
        public Boolean needSkip;
        @JSONField(name = "skipType")
        public String skipType;
        @JSONField(name = "skipLocation")
        public String skipLocation;
        @JSONField(name = "skipWechatOriginal")
        public String skipWechatOriginal;
        @JSONField(name = "skipWechatAppid")
        public String skipWechatAppid;
    }

    /**
     * bottom_banner_config is a single banner, while center_banner_config is a list of them.
     */
    public static class HomePageConfig {
        @JSONField(name = "bottom_banner_config")
        public BannerConfig bottom_banner_config;
        @JSONField(name = "center_banner_config")
        public ArrayList<BannerConfig> center_banner_config;
    }

    /**
     * Banner with optional caption text and skip settings; needSkip is boxed and null when absent.
     */
    public static class BannerConfig {
        @JSONField(name = "text")
        public String text;
        @JSONField(name = "url")
        public String url;
        @JSONField(name = "needSkip")
        public Boolean needSkip;
        @JSONField(name = "skipType")
        public String skipType;
        @JSONField(name = "skipLocation")
        public String skipLocation;
        @JSONField(name = "skipWechatOriginal")
        public String skipWechatOriginal;
        @JSONField(name = "skipWechatAppid")
        public String skipWechatAppid;
    }
}
