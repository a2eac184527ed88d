// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.maps.Projection): Web Mercator from a point to the view's pixels,
// around the camera's centre (512 dp world at zoom 0).
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Maps a point to view pixels from the camera target and zoom alone; unlike MapLibre, this stub
 * ignores bearing and tilt.
 */
public class Projection {
    private final MapboxMap map;
    private final MapView view;

    Projection(MapboxMap map, MapView view) {
        this.map = map;
        this.view = view;
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double world = 512 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density;
        return new PointF((float) ((x(latLng) - x(camera.target)) * world + view.getWidth() / 2.0),
                (float) ((y(latLng) - y(camera.target)) * world + view.getHeight() / 2.0));
    }

    private static double x(LatLng p) {
        return (p.getLongitude() + 180) / 360;
    }

    private static double y(LatLng p) {
        double lat = Math.toRadians(p.getLatitude());
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }
}
