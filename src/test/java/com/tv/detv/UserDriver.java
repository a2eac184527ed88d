package com.tv.detv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.activity.use.LoginActivity;
import com.tv.detv.activity.use.RegisterActivity;
import com.tv.detv.activity.use.SplashActivity;
import com.tv.detv.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user does: starts it from the launcher, opens the screens the app starts, types, taps, solves
 * the slider captcha by dragging the piece to where the backend stand-in's picture has its hole, and reads the
 * e-mailed codes from the stand-in's mailbox.
 */
public final class UserDriver {
    static final String PASSWORD = "secret88";
    private static final AtomicInteger SERIAL = new AtomicInteger();
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new WeakHashMap<>();

    private UserDriver() {
    }

    /** A new e-mail address no account has. */
    static String newEmail() {
        return "user" + System.nanoTime() + "n" + SERIAL.incrementAndGet() + "@example.com";
    }

    /**
     * A new process: no taps remembered from an earlier test (the guard reads the wall clock), no screens of an earlier
     * test left on the event bus.
     */
    public static void newProcess() {
        forgetClicks();
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves: logged out of the IM server, the screens opened closed. */
    static void close() {
        com.chat.uikit.chat.manager.IMHelper.Companion.getInstance().loginOut(false);
        for (ActivityController<?> controller : CONTROLLERS.values()) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished by the app itself
            }
        }
        CONTROLLERS.clear();
    }

    /** No taps remembered (the same button tapped again a while later). */
    public static void forgetClicks() {
        try {
            java.lang.reflect.Field records = com.tv.detv.util.NoFastClickUtils.class.getDeclaredField("records");
            records.setAccessible(true);
            ((Map<?, ?>) records.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs what the main looper has, and what the requests running meanwhile post to it, until cond holds; the clock
     * moves on a frame each round (layout passes wait for one).
     */
    static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the app from the launcher (Splash) with the given intent; returns the main screen it opens. */
    static MainActivity start(Intent launch) {
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next(MainActivity.class);
    }

    static MainActivity start() {
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Opens the screen that the app started last (it must be of the given class). */
    static <T extends Activity> T next(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, nextIntent(cls)).setup();
        CONTROLLERS.put(controller.get(), controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The user is back on the screen (the one above it has closed). */
    static void back(Activity a) {
        CONTROLLERS.get(a).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next intent the app started, which must open the given class (earlier ones of other classes are skipped). */
    static Intent nextIntent(Class<? extends Activity> cls) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no " + cls.getSimpleName() + " started", intent);
        } while (!cls.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        View view = a.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text showing this string resource, under root (a button's word, a link). */
    public static TextView word(View root, int text) {
        String wanted = root.getResources().getString(text);
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && wanted.contentEquals(((TextView) root).getText())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = word(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Touches the middle of the view as a finger does: the screen scrolls it into the window first (where it can), and
     * the touch goes to whatever lies there (the button under a word).
     */
    public static void touch(View view) {
        assertNotNull("nothing to touch", view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue("out of the window: " + view, x < window.getWidth() && y < window.getHeight());
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits for the slider captcha, drags the piece to where the picture's hole is (x position + width the
     * user sees: the stand-in's answer), and lets it go; waits until the dialog has closed.
     */
    static void solveCaptcha() {
        dragCaptcha(0);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The slider captcha, once it shows a puzzle that can be dragged. */
    static Dialog captcha() {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return false;
            SeekBar sb = d.findViewById(R.id.drag_sb);
            return sb != null && sb.isEnabled() && sb.getMax() > 0;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Drags the captcha piece to off pixels right of the hole and lets it go. */
    static void dragCaptcha(int off) {
        SeekBar sb = captcha().findViewById(R.id.drag_sb);
        sb.setProgress(BackendServer.captchaX() + off);
        shadowOf(sb).getOnSeekBarChangeListener().onStopTrackingTouch(sb);
    }

    /** The last code mailed to the address, waiting for it to arrive. */
    static String mailedCode(String email) {
        await(() -> BackendServer.lastCode(email) != null);
        return BackendServer.lastCode(email);
    }

    /** From the main screen, logged out: the Mine tab asks to log in. */
    static LoginActivity openLogin(MainActivity main) {
        tap(main, R.id.tvMine);
        return next(LoginActivity.class);
    }

    /** Registers a new account by e-mail from the main screen; the user ends logged in. Returns the e-mail. */
    static String register(MainActivity main, String inviteCode) {
        String email = newEmail();
        LoginActivity login = openLogin(main);
        tap(login, R.id.llBotGoRegister);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.etEmail, email);
        tap(register, R.id.tvGetCode);
        solveCaptcha();
        type(register, R.id.etCode, mailedCode(email));
        type(register, R.id.etSetPsd, PASSWORD);
        type(register, R.id.etAgainPsd, PASSWORD);
        type(register, R.id.etInviteCode, inviteCode);
        tap(register, R.id.tvRegister);
        solveCaptcha();
        await(register::isFinishing);
        back(main);
        assertEquals(email, UserInfoCache.getUserBean().getEmail());
        return email;
    }

    /** Logs in by password on the login screen over the main screen; waits until the login screen has closed. */
    static void loginWithPassword(MainActivity main, LoginActivity login, String email, String password) {
        type(login, R.id.etEmail, email);
        type(login, R.id.etPasswordAndCode, password);
        tap(login, R.id.tvLoginOK);
        solveCaptcha();
        await(login::isFinishing);
        back(main);
    }

    /** A new account, logged in, on a freshly started app: the main screen. */
    static MainActivity startRegistered() {
        MainActivity main = start();
        register(main, "");
        return main;
    }

    /** Opens the side drawer as the user does (Mine tab, drawer button) and taps one of its items. */
    static void drawer(MainActivity main, int item) {
        forgetClicks(); // the tabs ignore a tap within 200 ms of the last one
        tap(main, R.id.tvMine);
        await(() -> main.findViewById(R.id.chouti).hasOnClickListeners()); // the Mine page, once it shows
        tap(main, R.id.chouti);
        tap(main, item);
    }
}
