/*
 * Stand-in for the AMap map SDK (com.amap.api.maps): a plain replacement written from the app's
 * calls, because the real map renders with native Android libraries that cannot load under
 * Robolectric.
 * Where the map looks: its centre (target), zoom level, tilt and bearing.
 */
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "target=" + target + ", zoom=" + zoom;
    }
}
