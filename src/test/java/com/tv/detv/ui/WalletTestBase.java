package com.tv.detv.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralrotia.baselib.constant.User;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tencent.mmkv.MMKV;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.UserDriver;
import com.tv.detv.R;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.MpcApi;
import com.tv.detv.server.Store;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.activity.MoneyPackageActivity;
import com.tv.detv.activity.use.SplashActivity;
import com.tv.detv.ui.mpc.MPCMainActivity;
import com.tv.detv.util.LKAppUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * What the wallet job tests share: the app as it starts (BaseApplication, Splash, Main, the drawer's wallet), a new
 * logged-in user (the session and user as the login job keeps them), a wallet for them on the backend stand-in, and
 * the user's taps.
 */
@RunWith(BackendTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public abstract class WalletTestBase {
    static final String SHARD = "0123456789abcdef0123456789abcdef";
    static final List<ActivityController<?>> opened = new ArrayList<>();
    Store store;
    Store.Account me;
    MpcApi mpc;

    @Before
    public void logIn() throws Exception {
        // screens that other test classes left open (in earlier app instances) get none of this test's events
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object screen : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            if (screen instanceof Activity || screen instanceof Fragment) {
                EventBus.getDefault().unregister(screen);
            }
        }
        // a new process remembers no taps (the clock starts again at each test, so last test's taps look recent)
        UserDriver.forgetClicks();
        store = BackendServer.store();
        mpc = BackendServer.mpc();
        me = newUser();
        UserInfoCache.saveToken(store.openSession(me));
        UserInfoCache.saveUserId(me.uid);
        UserInfoCache.saveUserInfo(new Gson().fromJson(me.profile.toString(), User.class));
    }

    /** Closes the screens the test opened, as the user leaves them (their EventBus subscriptions end). */
    @After
    public void leave() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = opened.get(i);
            for (Runnable step : List.<Runnable>of(screen::pause, screen::stop, screen::destroy)) {
                try {
                    step.run();
                } catch (RuntimeException e) {
                    // the app finished it already
                }
            }
        }
        opened.clear();
        idle();

    }

    /** Opens the screen as the app starts it with the intent. */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    Store.Account newUser() {
        synchronized (store) {
            return store.newAccount("w" + store.newId() + "@example.com", "secret123", null);
        }
    }

    /** The user's wallet on the server (1.5 ETH, 250 USDT, 10 SOL), with its key share on this device. */
    String giveWallet() {
        mpc.giveWallet(me.uid, SHARD, Map.of("ETH:ETH", "1.5", "ETH:USDT", "250", "SOL:SOL", "10"));
        String address = mpc.address(me.uid, "ETH");
        MMKV.defaultMMKV().encode(address, SHARD);
        return address;
    }

    /** Splash, Main, the Mine tab, its drawer and the wallet in it (MoneyPackageActivity). */
    static MoneyPackageActivity walletOverview() {
        MainActivity main = next(start(SplashActivity.class, null), MainActivity.class);
        click(main.findViewById(R.id.tvMine));
        click(main.findViewById(R.id.chouti));
        click(main.findViewById(R.id.tvWallet));
        return next(main, MoneyPackageActivity.class);
    }

    /** The overview's create or restore entry (by the wallet's state), tapped. */
    static <T extends Activity> T createOrRestore(int label, Class<T> cls) {
        MoneyPackageActivity overview = walletOverview();
        awaitEquals(overview.getString(label), () -> text(overview, R.id.tvGetMpc));
        click(overview.findViewById(R.id.blCreateOrHF));
        return next(overview, cls);
    }

    /** The MPC wallet from the overview, once its home has loaded the address and the chains' tokens. */
    MPCMainActivity openWallet() {
        MoneyPackageActivity overview = walletOverview();
        String shown = LKAppUtil.getInstance().manipulateString(mpc.address(me.uid, "ETH"));
        await(() -> shown.equals(text(overview, R.id.tvMPCAddress))); // the wallet's entry works once it has the address
        click(overview.findViewById(R.id.blAlMpcLayout));
        MPCMainActivity wallet = next(overview, MPCMainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> shown.equals(text(wallet, R.id.tvAddress)));
        await(() -> MMKV.defaultMMKV().decodeString("MONEY_ALL_DATA") != null); // the chains and tokens the token pickers read
        return wallet;
    }

    /** The activity that the screen started (for a result or not), created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).peekNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        shadowOf(from).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(cls, intent);
    }

    /** Answers the activity that the screen started for a result. */
    static void answer(Activity from, int resultCode, Intent data) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity();
        shadowOf(from).receiveResult(started, resultCode, data);
        idle();
    }

    /** The popup on screen (the newest shown dialog holding one of that class), or null. */
    static <T extends View> T popup(Class<T> cls) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            T view = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), cls) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row's view with that id (the rows laid out first). */
    static View row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /** The screen's list once it shows rows. */
    static RecyclerView list(Activity activity, int id) {
        await(() -> activity.findViewById(id) != null && ((RecyclerView) activity.findViewById(id)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount() > 0);
        return activity.findViewById(id);
    }

    /** The texts of that view in every row. */
    static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView view = (TextView) row(list, i, id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The view with that id in a dialog or popup on screen. */
    static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    static void click(RecyclerView list, int position) {
        row(list, position, 0).performClick();
        idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : texts(toast.getView());
    }

    static String texts(View view) {
        return texts(view, "");
    }

    /** The texts shown in the view, each followed by the separator. */
    static String texts(View view, String separator) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + separator;
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i), separator));
            }
        }
        return all.toString();
    }

    /** The user waits a moment (taps at one place closer than 500 ms apart count as one). */
    static void pause() {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the requests and the posted work run until the value is the one expected (10 s at most). */
    static void awaitEquals(Object expected, Supplier<Object> actual) {
        try {
            await(() -> expected.equals(actual.get()));
        } catch (AssertionError | RuntimeException e) {
            assertEquals(expected, actual.get());
        }
    }

    /** Lets the requests and the posted work run until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                // not on screen yet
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
