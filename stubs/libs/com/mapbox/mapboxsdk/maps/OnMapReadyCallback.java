// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.maps.OnMapReadyCallback): called once the map is created.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
