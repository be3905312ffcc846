/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi): a plain replacement written from the
 * app's calls, because the real navigation pages run on native Android libraries that cannot load
 * under Robolectric.
 * Which page opens: the route plan or the navigation itself.
 */
package com.amap.api.navi;

public enum AmapPageType {ROUTE, NAVI}
