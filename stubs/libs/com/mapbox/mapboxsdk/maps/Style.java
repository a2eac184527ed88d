// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.maps.Style): names of the tile server's predefined styles.
package com.mapbox.mapboxsdk.maps;

public class Style {
    public static String getPredefinedStyle(String name) {
        return "standin://styles/" + name;
    }
}
