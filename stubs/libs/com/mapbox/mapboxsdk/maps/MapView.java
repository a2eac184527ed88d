// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.maps.MapView): a plain map view. It draws a plain background; its
// children (the marker views) sit on top. The map is ready once onCreate has run (getMapAsync callbacks are posted
// then); onSaveInstanceState/onCreate keep the camera; onDestroy drops pending callbacks.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds ready callbacks until onCreate has run and then hands the one MapboxMap to them on the
 * main looper. Unlike MapLibre, this stub draws no tiles, its onStart, onResume, onPause, onStop
 * and onLowMemory do nothing, and camera listeners always get animated as false.
 */
public class MapView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MapboxMap map = new MapboxMap(this);
    private final List<OnMapReadyCallback> readyCallbacks = new ArrayList<>();
    private final List<OnCameraDidChangeListener> cameraListeners = new ArrayList<>();
    private boolean created;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE4, 0xEC, 0xD8));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        readyCallbacks.add(callback);
        if (created) handler.post(this::notifyReady);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("mapbox_camera_zoom")) {
            map.setCameraPosition(new CameraPosition(new LatLng(savedInstanceState.getDouble("mapbox_camera_lat"),
                    savedInstanceState.getDouble("mapbox_camera_lng")), savedInstanceState.getDouble("mapbox_camera_zoom")));
        }
        created = true;
        handler.post(this::notifyReady);
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble("mapbox_camera_lat", camera.target.getLatitude());
        outState.putDouble("mapbox_camera_lng", camera.target.getLongitude());
        outState.putDouble("mapbox_camera_zoom", camera.zoom);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        created = false;
        readyCallbacks.clear();
        map.cancelAnimation();
    }

    public void addOnCameraDidChangeListener(OnCameraDidChangeListener listener) {
        cameraListeners.add(listener);
    }

    private void notifyReady() {
        if (!created) return;
        List<OnMapReadyCallback> callbacks = new ArrayList<>(readyCallbacks);
        readyCallbacks.clear();
        for (OnMapReadyCallback callback : callbacks) callback.onMapReady(map);
    }

    void cameraChanged() {
        for (OnCameraDidChangeListener listener : new ArrayList<>(cameraListeners)) listener.onCameraDidChange(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cameraChanged();
    }

    public interface OnCameraDidChangeListener {
        void onCameraDidChange(boolean animated);
    }
}
