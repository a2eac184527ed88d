// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.Mapbox): its native renderer cannot load on the JVM. Holds the
// context, key and tile server the app starts the map SDK with.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox sInstance;
    private final Context context;
    private final String apiKey;
    private final WellKnownTileServer tileServer;

    private Mapbox(Context context, String apiKey, WellKnownTileServer tileServer) {
        this.context = context;
        this.apiKey = apiKey;
        this.tileServer = tileServer;
    }

    public static synchronized Mapbox getInstance(Context context, String apiKey, WellKnownTileServer tileServer) {
        sInstance = new Mapbox(context.getApplicationContext(), apiKey, tileServer);
        return sInstance;
    }
}
