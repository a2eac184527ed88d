/*
 * Runs the location picker and the location viewer directly under BackendTestRunner. Device
 * positions are fed through the shadow LocationManager, and each screen's MapboxMap is taken from
 * its MapView. setUp saves a user whose stored coordinates are the fallback when the device gives
 * no position. open builds each screen to resumed and records its controller, so that close tears
 * every opened screen down after each test. Waiting means advancing the main looper in 20 ms steps
 * until the camera target or the view tree matches the expected state.
 */
package com.tv.detv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.ralrotia.baselib.constant.User;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Pick a location on the map (returned to the caller) and view a location, with and without a device fix. */
@RunWith(BackendTestRunner.class)
public class MapJobsTest {
    private Application app;
    /**
     * Every controller that open built, in order, so that close can pause, stop and destroy each
     * one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The saved coordinates, 48.8584 and 2.2945, are where the map stays without a device
        // position, as noLocation checks.
        UserInfoCache.saveUserInfo(new Gson().fromJson("{\"uid\":\"10001\",\"latitude\":48.8584,\"longitude\":2.2945}", User.class));
    }

    /** Closes the screens, so that no window of this test lays out in the next one. */
    @After
    public void close() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup drives the screen through create, start, postCreate, resume and visible before it
        // is returned.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @Test
    public void pickALocationAndReturnIt() {
        deviceIsAt(37.5665, 126.978);
        MapActivity picker = open(MapActivity.class, null);
        MapboxMap map = map(picker);
        // Once the map is ready, the camera centres on the device position.
        await(() -> at(map, 37.5665, 126.978));
        assertTrue(((MapView) picker.findViewById(R.id.mapView)).getChildAt(0) instanceof ImageView); // my position

        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(37.57, 126.99))); // the user pans the map
        picker.findViewById(R.id.tvSure).performClick();
        await(picker::isFinishing);
        // The result carries the camera target after the pan, 37.57 and 126.99, and not the device
        // position.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(37.57, result.getDoubleExtra("LATITUDE", 0), 1e-9);
        assertEquals(126.99, result.getDoubleExtra("LONGITUDE", 0), 1e-9);
        // SCREENSHOT names a file that holds a non-empty capture of the map.
        assertTrue(new File(result.getStringExtra("SCREENSHOT")).length() > 0);
    }

    /** While the picker is open the device moves: its one position marker follows, no stale one stays behind. */
    @Test
    public void myPositionFollowsTheDevice() {
        deviceIsAt(37.5665, 126.978);
        MapActivity picker = open(MapActivity.class, null);
        MapboxMap map = map(picker);
        await(() -> at(map, 37.5665, 126.978));
        deviceIsAt(37.57, 126.99);
        await(() -> at(map, 37.57, 126.99));
        // Exactly one child remains, so the moved marker replaced the earlier one.
        assertEquals(1, ((MapView) picker.findViewById(R.id.mapView)).getChildCount());
    }

    @Test
    public void viewALocation() {
        deviceIsAt(37.5665, 126.978);
        Intent intent = new Intent(app, MapLookActivity.class).putExtra("LATITUDE", 35.1796).putExtra("LONGITUDE", 129.0756)
                .putExtra("PLACENAME", "Busan");
        MapLookActivity look = open(MapLookActivity.class, intent);
        MapboxMap map = map(look);
        // The viewer centres on the place from the extras, not on the device, at zoom 16.
        await(() -> at(map, 35.1796, 129.0756) && map.getCameraPosition().zoom == 16.0);
        assertEquals(2, ((MapView) look.findViewById(R.id.mapView)).getChildCount()); // my position and the needle
    }

    /** While a location is shown the device moves: still one marker for my position beside the needle. */
    @Test
    public void viewALocationWhileTheDeviceMoves() {
        deviceIsAt(37.5665, 126.978);
        Intent intent = new Intent(app, MapLookActivity.class).putExtra("LATITUDE", 35.1796).putExtra("LONGITUDE", 129.0756);
        MapLookActivity look = open(MapLookActivity.class, intent);
        MapView mapView = look.findViewById(R.id.mapView);
        // Waits until both markers are present before the device moves.
        await(() -> mapView.getChildCount() == 2);
        deviceIsAt(37.57, 126.99);
        idle();
        // One 20 ms looper step after the move, the count is still two.
        assertEquals(2, mapView.getChildCount());
    }

    /** Without a fix (no location permission) the map stays on the user's saved position, which the pick returns. */
    @Test
    public void noLocation() {
        // Denying both location permissions leaves the app without a device position.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MapActivity picker = open(MapActivity.class, null);
        MapboxMap map = map(picker);
        await(() -> at(map, 48.8584, 2.2945));
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(0, 0)));
        // With no device position, the my-location button leaves the camera where the user put it,
        // at 0,0.
        picker.findViewById(R.id.ivMyLocation).performClick();
        idle();
        assertTrue(at(map, 0, 0));
        // The camera goes back to the saved position, which the pick then returns.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(48.8584, 2.2945)));
        picker.findViewById(R.id.tvSure).performClick();
        await(picker::isFinishing);
        assertEquals(48.8584, shadowOf(picker).getResultIntent().getDoubleExtra("LATITUDE", 0), 1e-9);
    }

    private void deviceIsAt(double latitude, double longitude) {
        // Granting the fine permission and enabling GPS let the simulated location reach the app;
        // it is stamped with the current time.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    private static MapboxMap map(Activity activity) {
        // A one-element array receives the map from the asynchronous callback.
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) activity.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        await(() -> map[0] != null);
        return map[0];
    }

    private static boolean at(MapboxMap map, double latitude, double longitude) {
        LatLng target = map.getCameraPosition().target;
        // Each coordinate must be within 1e-9 degrees of the expected value.
        return Math.abs(target.getLatitude() - latitude) < 1e-9 && Math.abs(target.getLongitude() - longitude) < 1e-9;
    }

    private static void idle() {
        // Advances the main looper's clock by 20 ms and runs the tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void await(BooleanSupplier condition) {
        // At most 500 steps of 20 ms, about 10 s of looper time, before the test fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }
}
