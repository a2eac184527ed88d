// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.maps.MapboxMap): holds the camera and style. moveCamera applies at
// once; animateCamera lands after ANIMATION_MS on the main looper, and a move made before it lands cancels it (the
// cancel listeners are called). snapshot draws the map view into a bitmap.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one camera position, which each move applies at once and each animation applies whole
 * after ANIMATION_MS. Unlike MapLibre, this stub shows no in-between camera frames during
 * animateCamera, and setStyle only stores the URI without loading any style.
 */
public final class MapboxMap {
    static final long ANIMATION_MS = 300;
    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final List<OnCameraMoveCancelListener> cancelListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition.Builder().build();
    private Runnable animation;
    private String styleUri;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public float getWidth() {
        return mapView.getWidth();
    }

    public float getHeight() {
        return mapView.getHeight();
    }

    public void setStyle(String styleUri) {
        this.styleUri = styleUri;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        cancelAnimation();
        apply(cameraPosition);
    }

    public void moveCamera(CameraUpdate update) {
        setCameraPosition(update.getCameraPosition(this));
    }

    public void animateCamera(CameraUpdate update) {
        cancelAnimation();
        CameraPosition target = update.getCameraPosition(this);
        animation = () -> {
            animation = null;
            apply(target);
        };
        handler.postDelayed(animation, ANIMATION_MS);
    }

    public void addOnCameraMoveCancelListener(OnCameraMoveCancelListener listener) {
        cancelListeners.add(listener);
    }

    public void snapshot(SnapshotReadyCallback callback) {
        handler.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mapView.getWidth()), Math.max(1, mapView.getHeight()), Bitmap.Config.ARGB_8888);
            mapView.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }

    void cancelAnimation() {
        if (animation == null) return;
        handler.removeCallbacks(animation);
        animation = null;
        for (OnCameraMoveCancelListener listener : new ArrayList<>(cancelListeners)) listener.onCameraMoveCancel();
    }

    private void apply(CameraPosition position) {
        cameraPosition = position;
        mapView.cameraChanged();
    }

    public interface OnCameraMoveCancelListener {
        void onCameraMoveCancel();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
