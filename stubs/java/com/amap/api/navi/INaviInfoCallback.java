/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi): a plain replacement written from the
 * app's calls, because the real navigation pages run on native Android libraries that cannot load
 * under Robolectric.
 * The navigation page's callback; the stand-in opens no page, so it calls nothing on it.
 */
package com.amap.api.navi;

public interface INaviInfoCallback {
}
