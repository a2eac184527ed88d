package com.tv.detv.video;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.R;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.Store;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the video and drama job tests share: a fresh account with a session kept as the login job keeps it
 * (UserInfoCache token and uid), the screens' entries, and waiting for the stand-in backend's answers.
 */
class Jobs {
    private static int sCount;

    static Store.Account login(String name, long peas) {
        Store store = BackendServer.store();
        Store.Account a;
        String token;
        synchronized (store) {
            JsonObject profile = new JsonObject();
            profile.addProperty("uname", name);
            a = store.newAccount(name.toLowerCase() + (++sCount) + "." + store.newId() + "@video.example", "secret123", profile);
            a.peas = peas;
            token = store.openSession(a);
        }
        UserInfoCache.saveToken(token);
        UserInfoCache.saveUserId(a.uid);
        return a;
    }

    /** The main screen (its Home tab shows the video feed). */
    static MainActivity startMain() {
        return start(MainActivity.class, new Intent());
    }

    /** Main, Home tab, the short-drama tab: the list of dramas, as the user sees it when logged in. */
    static MainActivity dramas() {
        MainActivity main = startMain();
        ViewPager2 tabs = main.findViewById(R.id.viewpager);
        tabs.setCurrentItem(1, false);
        idle();
        return main;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the given one asked for last. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + cls.getSimpleName() + " to be started, got " + intent);
        }
        return start(cls, intent);
    }

    /** Runs what is due now and in the next frame (layout passes wait for a frame). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until the condition holds (backend answers come on other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The row at this position of a list, laid out. */
    static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
