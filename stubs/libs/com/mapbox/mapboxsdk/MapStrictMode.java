// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.MapStrictMode): whether internal map errors are rethrown.
package com.mapbox.mapboxsdk;

public final class MapStrictMode {
    private static volatile boolean strictModeEnabled;

    public static synchronized void setStrictModeEnabled(boolean strictModeEnabled) {
        MapStrictMode.strictModeEnabled = strictModeEnabled;
    }
}
