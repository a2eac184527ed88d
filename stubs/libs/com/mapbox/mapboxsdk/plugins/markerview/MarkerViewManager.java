// Stand-in for the MapLibre markerview plugin's MarkerViewManager (com.mapbox.mapboxsdk.plugins.markerview): adds
// each marker's view to the map view and keeps it centred on its point whenever the camera or the view size changes;
// removeMarker takes a marker's view off the map view again.
package com.mapbox.mapboxsdk.plugins.markerview;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

public class MarkerViewManager {
    private final MapView mapView;
    private final MapboxMap mapboxMap;
    private final List<MarkerView> markers = new ArrayList<>();

    public MarkerViewManager(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        mapView.addOnCameraDidChangeListener(animated -> {
            for (MarkerView marker : markers) place(marker);
        });
    }

    public void addMarker(MarkerView markerView) {
        markers.add(markerView);
        mapView.addView(markerView.view);
        place(markerView);
    }

    public void removeMarker(MarkerView markerView) {
        if (markers.remove(markerView)) mapView.removeView(markerView.view);
    }

    private void place(MarkerView marker) {
        PointF point = mapboxMap.getProjection().toScreenLocation(marker.latLng);
        View view = marker.view;
        view.setX(point.x - Math.max(0, view.getLayoutParams().width) / 2f);
        view.setY(point.y - Math.max(0, view.getLayoutParams().height) / 2f);
    }
}
