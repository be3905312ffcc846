/*
 * Maps a JSON reply whose configs object describes one activity: its time window, image, open
 * flag, target path, skip settings and login flag.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ActivityConfigBean {
    @JSONField(name = "configs")
    public Config configs;

    public static class Config {
        @JSONField(name = "startTime")
        public String startTime;
        @JSONField(name = "endTime")
        public String endTime;
        @JSONField(name = "imgUrl")
        public String imgUrl;
        /**
         * Boxed Boolean, as is isLogin, so a missing key stays null rather than false, and callers
         * must handle three states.
         */
        @JSONField(name = "isOpen")
        public Boolean isOpen;
        @JSONField(name = "openPath")
        public String openPath;
        @JSONField(name = "openLiken")
        public String openLiken;
        @JSONField(name = "skipType")
        public String skipType;
        @JSONField(name = "isLogin")
        public Boolean isLogin;
    }
}
