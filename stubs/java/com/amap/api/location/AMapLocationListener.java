/*
 * Stand-in for the AMap location SDK (com.amap.api.location): a plain replacement written from the
 * app's calls, because the location device and the real SDK's native parts are not here.
 * Hears each location fix.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
