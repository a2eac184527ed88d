// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.camera.CameraUpdate): where a camera move ends.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
