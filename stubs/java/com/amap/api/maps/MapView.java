/*
 * Stand-in for the AMap map SDK (com.amap.api.maps): a plain replacement written from the app's
 * calls, because the real map renders with native Android libraries that cannot load under
 * Robolectric.
 * A plain FrameLayout that keeps an AMap: it draws the markers where they fall around the camera's
 * centre (a flat projection, 256 * 2^zoom px for 360 degrees), a drag pans the camera, a tap on a
 * marker reaches the marker click listener. The camera survives onSaveInstanceState/onCreate.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Draws only the markers over a plain background colour, with no map tiles, and answers only
 * one-finger drags and taps, whereas the real AMap MapView renders the map itself and also zooms
 * with gestures.
 */
public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "amap.camera";

    private final AMap map = new AMap(this);
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.parseColor("#F2EFE9"));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (saved != null && saved.length == 3) {
            CameraPosition now = map.getCameraPosition();
            map.setCamera(new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2], now.tilt, now.bearing));
        }
    }

    /**
     * Empty in this stub; the real MapView resumes its map rendering here.
     */
    public void onResume() {
    }

    /**
     * Empty in this stub; the real MapView pauses its map rendering here.
     */
    public void onPause() {
    }

    /**
     * Only clears the markers here, while the real MapView also releases the map and its
     * resources.
     */
    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    /** Screen pixels per degree at the camera's zoom. */
    private float pixelsPerDegree() {
        return (float) (256 * Math.pow(2, map.getCameraPosition().zoom) / 360.0 * getResources().getDisplayMetrics().density);
    }

    private float[] toScreen(LatLng point) {
        CameraPosition c = map.getCameraPosition();
        float scale = pixelsPerDegree();
        return new float[]{getWidth() / 2f + (float) (point.longitude - c.target.longitude) * scale,
                getHeight() / 2f - (float) (point.latitude - c.target.latitude) * scale};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : map.markers()) {
            if (marker.getPosition() == null || marker.getIcon() == null) continue;
            Bitmap icon = marker.getIcon().getBitmap();
            float[] p = toScreen(marker.getPosition());
            // Anchored at the middle of the icon's bottom edge.
            canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.touched(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) dragging = true;
                if (dragging) {
                    CameraPosition c = map.getCameraPosition();
                    float scale = pixelsPerDegree();
                    LatLng target = new LatLng(c.target.latitude + (event.getY() - lastY) / scale,
                            c.target.longitude - (event.getX() - lastX) / scale);
                    map.setCamera(new CameraPosition(target, c.zoom, c.tilt, c.bearing));
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) map.cameraChangeFinished();
                else tap(event.getX(), event.getY());
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.cameraChangeFinished();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** The topmost marker under the tap, if any, goes to the marker click listener. */
    private void tap(float x, float y) {
        List<Marker> markers = map.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() == null || marker.getIcon() == null) continue;
            Bitmap icon = marker.getIcon().getBitmap();
            float[] p = toScreen(marker.getPosition());
            if (x >= p[0] - icon.getWidth() / 2f && x <= p[0] + icon.getWidth() / 2f
                    && y >= p[1] - icon.getHeight() && y <= p[1]) {
                map.markerClicked(marker);
                return;
            }
        }
        performClick();
    }
}
