/*
 * Walks the app as a user who never touches it would: each screen gets three seconds of simulated
 * main-looper time, then any activity it started is opened next. No taps, keys or back presses are
 * sent, and the walk ends after ten screens.
 */
package com.tv.detv.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tv.detv.server.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Stand-in for the device (the host program): runs the app under Robolectric from the manifest's launcher activity,
 * follows each activity that one starts, prints each screen's visible texts and view ids, and saves a PNG of the
 * last screen, with the backend stand-in (stubs/server) running. It is the README's start command (build/start.sh), not
 * a test.
 */
public class AppHost {
    public static void main(String[] args) throws Exception {
        // a system property, as the screens run in Robolectric's class loader with their own statics
        System.setProperty("detv.start.dir", new File(args.length > 0 ? args[0] : "target/start").getAbsolutePath());
        new File(System.getProperty("detv.start.dir")).mkdirs();
        // the backend stand-in, on a free port of this machine; HttpUrl reads the setting
        System.setProperty("detv.server", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        Result result = JUnitCore.runClasses(Screens.class);
        BackendServer.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println("stopped: " + failure.getMessage());
            failure.getException().printStackTrace(System.out);
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screens {
        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity last = null;
            for (int screen = 0; intent != null && screen < 10; screen++) {
                String name = intent.getComponent().getClassName();
                Class<?> cls;
                try {
                    cls = Class.forName(name);
                } catch (ClassNotFoundException e) {
                    System.out.println("stopped: " + name + " is not in the build (see build/excluded.txt)");
                    break;
                }
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup();
                Activity activity = controller.get();
                // This advances Robolectric's clock rather than waiting in real time, so delayed
                // posts due within three seconds run at once.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                System.out.println("== screen " + (screen + 1) + ": " + name);
                print(activity.getWindow().getDecorView(), "  ");
                last = activity;
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
            if (last != null) {
                View root = last.getWindow().getDecorView();
                // A decor view that was never laid out has zero size, so the picture falls back to
                // a 1080 by 1920 canvas.
                int width = root.getWidth() > 0 ? root.getWidth() : 1080;
                int height = root.getHeight() > 0 ? root.getHeight() : 1920;
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File(System.getProperty("detv.start.dir"), "last-screen.png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + png.getAbsolutePath());
            }
        }

        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (Resources.NotFoundException ignored) {
                    // an id made in code
                }
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
