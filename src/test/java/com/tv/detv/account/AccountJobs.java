package com.tv.detv.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lorvevan.wukongim.WKIM;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.UserDriver;
import com.tv.detv.R;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.activity.use.SplashActivity;
import com.tv.detv.server.BackendServer;
import com.tv.detv.view.yz.dialog.BlockPuzzleDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the account job tests share: the app started as the user starts it (Splash → Main) on the real application,
 * the screens it opens in turn (the one below paused while another is on top), the user's typing and taps, the slider
 * captcha solved, and waiting for the backend stand-in's answers.
 */
@RunWith(BackendTestRunner.class)
public abstract class AccountJobs {
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private final List<Intent> started = new ArrayList<>();

    /** A new process: no taps remembered from another test (the clock starts again), no subscribers left on the bus. */
    @Before
    public void newProcess() {
        UserDriver.newProcess();
    }

    /** Starts the app from its launcher screen (with the link or push extras of {@code from}) into the main screen. */
    MainActivity startApp(Intent from) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (from != null) {
            intent.setData(from.getData()).putExtras(from);
        }
        open(SplashActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next(MainActivity.class);
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        for (ActivityController<? extends Activity> c : opened) {
            if (resumed(c)) {
                c.pause();
            }
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** The screen of that class that the app started, opened on top (waits for it: answers come later). */
    <T extends Activity> T next(Class<T> cls) {
        int[] found = {-1};
        await(() -> {
            Intent intent;
            int oldest = started.size();
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started.add(oldest, intent); // the newest comes first
            }
            for (int i = 0; i < started.size() && found[0] < 0; i++) {
                if (cls.getName().equals(started.get(i).getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] >= 0;
        });
        Intent intent = started.get(found[0]);
        started.subList(0, found[0] + 1).clear();
        return open(cls, intent);
    }

    private static boolean resumed(ActivityController<? extends Activity> c) {
        return ((LifecycleOwner) c.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** The top screen once the ones above it have closed (it is shown again). */
    Activity back() {
        idle();
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = opened.get(i);
            if (!c.get().isFinishing()) {
                if (!resumed(c)) {
                    c.resume();
                    idle();
                }
                return c.get();
            }
        }
        return null;
    }

    /**
     * Closes the screens the test opened (their EventBus subscriptions and timers end: destroyed before their state is
     * saved, as when the app leaves them), and the IM connection.
     */
    @After
    public void leave() {
        WKIM.getInstance().getConnectionManager().disconnect(true);
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = opened.get(i);
            if (resumed(c)) {
                c.pause();
            }
            if (((LifecycleOwner) c.get()).getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                c.destroy();
            }
        }
        idle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** The view with that id in the newest dialog or popup on screen (waits for it). */
    static View dialogView(int id) {
        View[] found = new View[1];
        await(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps a button the user tapped a moment ago (taps closer than 500 ms apart count as one). */
    static void tapAgain(Activity screen, int id) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        tap(screen, id);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether the screen shows (within 10 s) a text that contains this one. */
    static boolean shows(Activity screen, String text) {
        try {
            await(() -> shows(screen.getWindow().getDecorView(), text));
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drags the slider captcha's piece into the gap, as the user does. */
    public static void solveCaptcha() {
        await(() -> puzzle() != null && ((SeekBar) puzzle().findViewById(R.id.drag_sb)).isEnabled());
        BlockPuzzleDialog dialog = puzzle();
        SeekBar bar = dialog.findViewById(R.id.drag_sb);
        bar.setProgress(BackendServer.captchaX());
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        await(() -> !dialog.isShowing());
    }

    private static BlockPuzzleDialog puzzle() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BlockPuzzleDialog && dialog.isShowing()) {
                return (BlockPuzzleDialog) dialog;
            }
        }
        return null;
    }

    /** Waits for the e-mail code sent to the address and returns it. */
    static String mailedCode(String email, String before) {
        await(() -> BackendServer.lastCode(email) != null && !BackendServer.lastCode(email).equals(before));
        return BackendServer.lastCode(email);
    }

    /** The text of the last toast. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static String awaitToast() {
        await(() -> toast() != null);
        return toast();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the requests and the posted work run until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
