/*
 * Drives the mini-program tab end to end under Robolectric. Each test creates a fresh account in
 * the shared backend store, logs it in, opens the tab from MainActivity, then clicks through the
 * list, search, reorder, consent and launch screens. Robolectric only records started activities,
 * so next() takes each recorded Intent from the starting activity's shadow and builds that
 * activity by hand; each hop must therefore name the activity that did the starting. Asynchronous
 * work is waited out with await(), which steps the main looper and polls a condition. popup()
 * finds views inside whichever dialogs are showing.
 */
package com.uni.unilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.StandInCamera;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.uikit.ui.program.ProgramActivity;
import com.chat.uikit.ui.program.ProgramSearchActivity;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.ralrotia.baselib.constant.HttpUrl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrotia.baselib.constant.User;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.R;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.module_im.fragment.UniAppFragment;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.Store;
import com.uni.unilib.bean.ProgramEntity;
import com.uni.unilib.ui.AuthorizationPageActivity;
import com.uni.unilib.ui.UniScanAcitivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.dcloud.feature.sdk.DCUniMPActivity;
import io.dcloud.feature.sdk.DCUniMPSDK;

/** The mini-program jobs from the mini-program tab, against the backend stand-in and the uni-app SDK stand-in. */
@RunWith(BackendTestRunner.class)
public class MiniProgramJobsTest {
    /**
     * Backend data shared with the server side; tests read accounts from it and check what
     * requests changed in it.
     */
    private Store store;
    private Store.Account me;
    private AppCompatActivity host;
    private UniAppFragment tab;

    @Before
    public void logInAndOpenTab() {
        store = BackendServer.store();
        // The id is drawn and the account added under the store's lock, as one step.
        synchronized (store) {
            me = store.newAccount("u" + store.newId() + "@example.com", "secret123", null);
        }
        // The token, user id and profile, parsed from the account's JSON profile, are cached
        // before MainActivity is built, so the screens it creates read this session.
        UserInfoCache.saveToken(store.openSession(me));
        UserInfoCache.saveUserId(me.uid);
        UserInfoCache.saveUserInfo(new Gson().fromJson(me.profile, User.class));
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.tvUnivApp).performClick();
        // Idling lets the fragment transaction started by the tab click run, so the fragment is
        // attached before it is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            // If no UniAppFragment is attached, tab stays null and every test fails on its first
            // use.
            if (fragment instanceof UniAppFragment) tab = (UniAppFragment) fragment;
        }
    }

    /** The tab lists the mini programs; search; reorder (saved for the user); open one: consent, download, launch. */
    @Test
    public void listSearchReorderAndOpen() {
        RecyclerView grid = tab.requireView().findViewById(R.id.recyclerView);
        // A new account sees the programs in this default order, which later positions such as
        // click(grid, 1) rely on.
        await(() -> names(grid).equals("[Daily Check-in, Lucky Wheel, Help Center]"));

        tab.requireView().findViewById(R.id.blSearch).performClick();
        ProgramSearchActivity search = next(host, ProgramSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.rvProgram);
        await(() -> names(found).equals("[Daily Check-in, Lucky Wheel, Help Center]"));
        ((EditText) search.findViewById(R.id.edSearch)).setText("wheel");
        // Pressing the search button with "wheel" typed narrows the results to the one matching
        // program.
        search.findViewById(R.id.tvSearch).performClick();
        await(() -> names(found).equals("[Lucky Wheel]"));

        ((TitleBar) tab.requireView().findViewById(R.id.titleBar)).getRightView().performClick();
        // The title bar's right button starts ProgramActivity from the host, so next() reads the
        // host's started intents.
        ProgramActivity mine = next(host, ProgramActivity.class);
        RecyclerView sortable = mine.findViewById(R.id.recyclerView);
        await(() -> names(sortable).equals("[Daily Check-in, Lucky Wheel, Help Center]"));
        TitleBar bar = mine.findViewById(R.id.titleBar);
        // The first press switches the list into edit mode, which the "Done" title shows. A second
        // press leaves it.
        bar.getRightView().performClick();
        assertEquals("Done", bar.getRightTitle().toString());
        // Dragging row 2 onto row 0 moves Help Center to the front and shifts the other two down
        // by one.
        drag(sortable, 2, 0);
        assertEquals("[Help Center, Daily Check-in, Lucky Wheel]", names(sortable));
        // Leaving edit mode saves the new order for the user; the tab only shows it after it
        // reloads.
        bar.getRightView().performClick();
        SmartRefreshLayout refresh = tab.requireView().findViewById(R.id.mRefreshLayout);
        await(() -> {
            // Each poll starts a refresh, so the grid keeps reloading until the saved order comes
            // back.
            refresh.autoRefresh();
            return names(grid).equals("[Help Center, Daily Check-in, Lucky Wheel]");
        });

        // After the reorder, position 1 is Daily Check-in.
        click(grid, 1);
        AuthorizationPageActivity auth = next(host, AuthorizationPageActivity.class);
        assertEquals("Daily Check-in", text(auth, R.id.tvName));
        // The consent popup appears asynchronously and shows the logged-in account's email.
        await(() -> popup(R.id.tvAgree) != null);
        assertEquals(me.email, ((TextView) popup(R.id.tvEmail)).getText().toString());
        popup(R.id.tvAgree).performClick();
        // The authorization page starts the mini program itself, so its started intents are read,
        // not the host's.
        DCUniMPActivity running = next(auth, DCUniMPActivity.class);
        // texts() joins the page's texts with no separator, so the app id is directly followed by
        // the launch path and its authCode query.
        assertTrue(texts(running.getWindow().getDecorView()).startsWith("__UNI__A1B2C3D" + "pages/index/index?authCode="));
        assertTrue(DCUniMPSDK.getInstance().isExistsApp("__UNI__A1B2C3D")); // released where the SDK runs it
        // Once the mini program is launched, the authorization page closes itself.
        assertTrue(auth.isFinishing());
    }

    /** A mini program that needs an inviter asks for the invite code, then for consent, then opens. */
    @Test
    public void bindInviteCodeThenAuthorize() {
        // Account 10001 serves as the inviter; its invite code is read from its stored profile.
        Store.Account inviter = store.byUid("10001");
        RecyclerView grid = tab.requireView().findViewById(R.id.recyclerView);
        await(() -> names(grid).contains("Lucky Wheel"));
        // In the default order, position 1 is Lucky Wheel, which needs an inviter before consent.
        click(grid, 1);
        AuthorizationPageActivity auth = next(host, AuthorizationPageActivity.class);
        await(() -> popup(R.id.edContent) != null);
        ((EditText) popup(R.id.edContent)).setText(inviter.profile.get("inviteCode").getAsString());
        popup(R.id.tv_exit_confirm).performClick();
        // The binding is done when the inviter's uid is stored on this account and the invite-code
        // dialog has closed.
        await(() -> inviter.uid.equals(me.inviterUid) && popup(R.id.edContent) == null);

        // Consent is not shown on its own after binding; the page's login button asks for it.
        auth.findViewById(R.id.tvLogin).performClick();
        await(() -> popup(R.id.tvAgree) != null);
        popup(R.id.tvAgree).performClick();
        DCUniMPActivity running = next(auth, DCUniMPActivity.class);
        // The launch intent carries the app id and the start path as "appid" and "path" extras.
        assertEquals("__UNI__E4F5A6B", running.getIntent().getStringExtra("appid"));
        assertTrue(running.getIntent().getStringExtra("path").startsWith("pages/index/index?authCode="));
    }

    /** The running mini program asks the app to scan a code (the answer goes back to it), to show an ad, to do a task. */
    @Test
    public void requestsFromARunningMiniProgram() throws Exception {
        DCUniMPActivity running = openDailyCheckIn();

        // A scanCode event from the running program makes it start the scanner activity.
        running.sendNativeEvent("scanCode", "{}");
        Intent scan = shadowOf(running).getNextStartedActivity();
        assertEquals(UniScanAcitivity.class.getName(), scan.getComponent().getClassName());
        // Camera permission is granted before the scanner is built, so it can open the camera
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UniScanAcitivity scanner = Robolectric.buildActivity(UniScanAcitivity.class, scan).setup().get();
        // show() puts a code in front of the camera; the scanner then finishes and sends the
        // result back.
        assertTrue(StandInCamera.show("coupon-2024"));
        await(scanner::isFinishing);
        // The answer reaches the mini program, which appends "scanCode <- " and the code as the
        // last line of its page.
        assertTrue(texts(running.getWindow().getDecorView()).endsWith("scanCode <- coupon-2024\n"));

        // watchAdv starts TransActivity with the program's app id and a type of 5.
        running.sendNativeEvent("watchAdv", "");
        Intent ad = shadowOf(running).getNextStartedActivity();
        assertEquals("com.tv.detv.activity.TransActivity", ad.getComponent().getClassName());
        assertEquals("__UNI__A1B2C3D", ad.getStringExtra("id"));
        assertEquals(5, ad.getIntExtra("type", 0));

        // notifyTask with a task description in JSON starts the video task screen.
        running.sendNativeEvent("notifyTask", "{\"type\":1,\"title\":\"Watch 3 videos\",\"time\":30}");
        assertEquals("com.tv.detv.module_video.activity.VideoTaskActivity",
                shadowOf(running).getNextStartedActivity().getComponent().getClassName());
    }

    /** Refusing consent leaves the mini program closed; asking again shows the consent again. */
    @Test
    public void refusedConsentOpensNothing() {
        RecyclerView grid = tab.requireView().findViewById(R.id.recyclerView);
        await(() -> names(grid).contains("Daily Check-in"));
        click(grid, 0);
        AuthorizationPageActivity auth = next(host, AuthorizationPageActivity.class);
        await(() -> popup(R.id.tvRefuse) != null);
        popup(R.id.tvRefuse).performClick();
        // One 20 ms step lets the refusal's dismissal run before the checks.
        idle();
        assertNull(popup(R.id.tvRefuse));
        // Refusing starts nothing and leaves the page open, so the user can ask again.
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertFalse(auth.isFinishing());

        auth.findViewById(R.id.tvLogin).performClick();
        await(() -> popup(R.id.tvAgree) != null);
    }

    /** A package that cannot be downloaded installs and launches nothing and closes the page. */
    @Test
    public void failedDownloadLaunchesNothing() {
        openDailyCheckIn();
        // Only the app id, version fields and a package URL under the backend base URL are given;
        // downloading this package is expected to fail.
        ProgramEntity broken = new ProgramEntity("", "Broken", HttpUrl.getBaseUrl() + "applets/__UNI__0000000.wgt", "",
                "__UNI__0000000", "1", 0, "1.0.0", 0, "{}");
        // The program is started directly through the UNiApp singleton instead of from the grid,
        // with null as the last argument.
        UNiApp.Companion.getInstance().start(host, broken, null);
        AuthorizationPageActivity auth = next(host, AuthorizationPageActivity.class);
        await(auth::isFinishing);
        assertNull(shadowOf(auth).getNextStartedActivity());
        // After the failure the page closes, nothing is launched, and the SDK holds no installed
        // app under that id.
        assertFalse(DCUniMPSDK.getInstance().isExistsApp("__UNI__0000000"));
    }

    /**
     * Relies on the default order, with Daily Check-in at position 0, and consents at once.
     * Returns the running mini-program activity.
     */
    private DCUniMPActivity openDailyCheckIn() {
        RecyclerView grid = tab.requireView().findViewById(R.id.recyclerView);
        await(() -> names(grid).contains("Daily Check-in"));
        click(grid, 0);
        AuthorizationPageActivity auth = next(host, AuthorizationPageActivity.class);
        await(() -> popup(R.id.tvAgree) != null);
        popup(R.id.tvAgree).performClick();
        return next(auth, DCUniMPActivity.class);
    }

    /** Long-presses row `from` and drags it onto row `to`, as a finger does. */
    private static void drag(RecyclerView list, int from, int to) {
        // Layout first, so view holders exist and their coordinates are set.
        layout(list);
        View item = list.findViewHolderForAdapterPosition(from).itemView, target = list.findViewHolderForAdapterPosition(to).itemView;
        // The finger starts at the centre of the dragged row.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        // The end point lies 10 px to the left of the target's left edge, level with its top. For
        // a row at left 540 and a target at left 0 in the same grid row, dx is -550 and dy is 0.
        float dx = target.getLeft() - item.getLeft() - 10, dy = target.getTop() - item.getTop();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The long click between DOWN and the moves is what starts the drag.
        item.performLongClick();
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 20 ms apart, each covering a further tenth of the way; at i = 5 the
            // finger is halfway. Idling and relayout after each one let the list swap rows and
            // update positions.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
            idle();
            layout(list);
        }
        // Lifting the finger at the end point, 300 ms after DOWN, drops the row.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // A one-element array lets the lambda hand the intent out.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call gets the next one
        // started after it.
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        // setup() takes the new activity through create, start and resume.
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    /** A view of the popup now showing (XPopup shows each in a dialog), or null. */
    private static View popup(int id) {
        // getShownDialogs also lists dialogs that were dismissed later, so only dialogs still
        // showing are searched. The first match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Only attached children are read, in child order; rows outside the 1080x1920 area would be
     * missing.
     */
    private static String names(RecyclerView list) {
        layout(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names.toString();
    }

    private static void click(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void layout(View view) {
        // A fixed 1080x1920 size, measured exactly, so the list creates and positions its rows
        // without a real window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Depth-first and with no separator, so two children "A" and "B" give "AB". A TextView gives
     * only its own text.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Advances the main looper's clock by 20 ms and runs the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Up to 1000 rounds, each 20 ms of looper time plus 10 ms of real sleep. Sleeping gives
     * background threads such as network calls time to post results. If the condition never holds,
     * the test fails with "timed out".
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
