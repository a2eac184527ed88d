// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.location.LocationComponent): named as a field type only.
package com.mapbox.mapboxsdk.location;

public final class LocationComponent {
}
