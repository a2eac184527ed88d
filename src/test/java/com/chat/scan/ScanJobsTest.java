/*
 * End-to-end Robolectric tests of the scan screen, started the way a user would start it, from the
 * message tab's popup menu. openScanner grants the camera permission, finds the Scan item among
 * the tab_menus endpoint results, taps it and builds the activity that tap started.
 * StandInCamera.show then hands the scanner a text. Each test checks which activity, if any, the
 * scanner starts, and that it finishes afterwards.
 */
package com.chat.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.camera.core.StandInCamera;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.PopupMenuItem;
import com.chat.uikit.ui.scan.WKScanActivity;
import com.tv.detv.BackendTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** From the message tab's menu: "Scan", then the camera sees a code (the wallet's and the mini programs' scans are in their jobs' tests). */
@RunWith(BackendTestRunner.class)
public class ScanJobsTest {

    @Test
    public void aScannedWebAddressOpensInTheWebView() throws Exception {
        // The scanner is already resumed and idle here, so it is ready for a scanned text.
        WKScanActivity scanner = openScanner();
        assertTrue(StandInCamera.show("https://example.org/invite?code=K7"));
        idle();
        // getNextStartedActivity takes the intent the scanner started, or null if it started none.
        Intent web = shadowOf(scanner).getNextStartedActivity();
        assertEquals(WKWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/invite?code=K7", web.getStringExtra("url"));
        // The scanner closes itself after passing the address on.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void otherScannedTextClosesTheScanner() throws Exception {
        WKScanActivity scanner = openScanner();
        // Text that is not a web address must start nothing.
        assertTrue(StandInCamera.show("just some text"));
        idle();
        // No activity is started, yet the scanner still finishes.
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertTrue(scanner.isFinishing());
    }

    private static WKScanActivity openScanner() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the scanner is built, so it starts with camera access
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PopupMenuItem scan = null;
        // invokes returns every registered menu item, and the last one titled Scan wins. If there
        // is none, scan stays null and the tap below fails the test.
        for (Object item : EndpointManager.getInstance().invokes("tab_menus", null)) {
            if ("Scan".equals(((PopupMenuItem) item).text)) scan = (PopupMenuItem) item;
        }
        scan.iClick.onClick();
        // The intent started by the tap, read from the application's queue of started activities.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WKScanActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the scanner is fully
        // resumed before the looper idles.
        WKScanActivity scanner = Robolectric.buildActivity(WKScanActivity.class, started).setup().get();
        idle();
        return scanner;
    }

    private static void idle() {
        // Runs the main looper 50 ms ahead, so work posted with short delays also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
