/*
 * Stand-in for the AMap location SDK (com.amap.api.location): a plain replacement written from the
 * app's calls, because the location device and the real SDK's native parts are not here.
 * The location comes from a setting, the Java system properties amap.latitude and amap.longitude
 * (default 31.2304, 121.4737, Shanghai), amap.province and amap.city (default 上海市), and
 * amap.errorCode (default 0; any other value is a failed fix). startLocation() hands a fix to every
 * registered listener on the main looper: once with isOnceLocation, else every interval ms until
 * stopLocation().
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable deliver = this::deliver;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    private void deliver() {
        if (!started) return;
        if (option.isOnceLocation()) started = false;
        AMapLocation location = currentLocation(option);
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
        if (started) handler.postDelayed(deliver, Math.max(1000, option.getInterval()));
    }

    private static AMapLocation currentLocation(AMapLocationClientOption option) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(Integer.parseInt(System.getProperty("amap.errorCode", "0")));
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            location.setLatitude(Double.parseDouble(System.getProperty("amap.latitude", "31.2304")));
            location.setLongitude(Double.parseDouble(System.getProperty("amap.longitude", "121.4737")));
            location.setTime(System.currentTimeMillis());
            if (option.isNeedAddress()) {
                location.setProvince(System.getProperty("amap.province", "上海市"));
                location.setCity(System.getProperty("amap.city", "上海市"));
            }
        }
        return location;
    }
}
