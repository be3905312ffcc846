/*
 * Stand-in for the AMap map SDK (com.amap.api.maps): a plain replacement written from the app's
 * calls, because the real map renders with native Android libraries that cannot load under
 * Robolectric.
 * A marker on the map, made by AMap.addMarker.
 */
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }
}
