// Stand-in for the MapLibre markerview plugin's MarkerView (com.mapbox.mapboxsdk.plugins.markerview): a view pinned
// to a point of the map.
package com.mapbox.mapboxsdk.plugins.markerview;

import android.view.View;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class MarkerView {
    final LatLng latLng;
    final View view;

    public MarkerView(LatLng latLng, View view) {
        this.latLng = latLng;
        this.view = view;
    }
}
