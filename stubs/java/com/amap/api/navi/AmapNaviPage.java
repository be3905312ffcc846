/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi): a plain replacement written from the
 * app's calls, because the real navigation pages run on native Android libraries that cannot load
 * under Robolectric.
 * showRouteActivity records the route request (getLastRouteParams) and opens no screen.
 */
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviParams lastRouteParams;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        this.lastRouteParams = params;
    }

    public AmapNaviParams getLastRouteParams() {
        return lastRouteParams;
    }
}
