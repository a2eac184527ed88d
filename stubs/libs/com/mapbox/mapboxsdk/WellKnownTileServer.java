// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.WellKnownTileServer): the tile server the map SDK is started with.
package com.mapbox.mapboxsdk;

public enum WellKnownTileServer {
    MapTiler
}
