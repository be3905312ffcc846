/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi): a plain replacement written from the
 * app's calls, because the real navigation pages run on native Android libraries that cannot load
 * under Robolectric.
 * How the route is travelled.
 */
package com.amap.api.navi;

public enum AmapNaviType {DRIVER, WALK, RIDE, MOTORCYCLE}
