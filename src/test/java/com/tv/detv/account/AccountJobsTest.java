/*
 * Drives the app's account journeys through its real screens, and each test launches the app with
 * startApp. The results are checked both on screen and in the Store that BackendServer exposes:
 * sessions, passwords, invite links and deleted accounts. The driving helpers (startApp, next,
 * tap, type, solveCaptcha, mailedCode, await, dialogView, toast) are inherited from AccountJobs.
 * This class adds small journeys of its own: loggedIn puts a fresh account's session on the
 * device, loginScreen and drawer walk the Mine tab, and assertMineOpens checks the tab after a
 * login. Tests that change shared state, such as the seed's app version or the chosen language,
 * restore it in finally blocks.
 */
package com.tv.detv.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.LocaleList;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.ralrotia.baselib.constant.MMkvKey;
import com.ralrotia.baselib.constant.User;
import com.tencent.mmkv.MMKV;

import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.R;
import com.tv.detv.UserDriver;
import com.tv.detv.activity.ForgetPsdActivity;
import com.tv.detv.activity.H5WebViewActivity;
import com.tv.detv.activity.HomeSetActivity;
import com.tv.detv.activity.LanguageSetActivity;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.activity.PayPsdSetActivity;
import com.tv.detv.activity.SecurityActivity;
import com.tv.detv.activity.TransActivity;
import com.tv.detv.module_language.LanguageType;
import com.tv.detv.module_language.MultiLanguageUtil;
import com.tv.detv.module_video.activity.VideoListPlayerActivity;
import com.tv.detv.activity.use.LoginActivity;
import com.tv.detv.activity.use.RegisterActivity;
import com.tv.detv.fragment.HomeFragment;
import com.tv.detv.module_person_home.fragment.MineFragment;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.Store;
import com.tv.detv.widget.version.AppUpdateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

/** The account jobs of the app, each from the start (Splash → Main → …), against the backend stand-in. */
public class AccountJobsTest extends AccountJobs {
    /**
     * Shared backend state: tests read accounts, sessions and mailed codes from it, and they
     * create their own accounts in it so that seeded users such as alice or bob keep their
     * passwords.
     */
    private final Store store = BackendServer.store();

    @Test
    public void startShowsTheHomeTab() {
        // With null, no data URI or extras reach the app, unlike the link and push launches in the
        // next test.
        MainActivity main = startApp(null);
        assertTrue(main.findViewById(R.id.tvHome).isSelected());
        assertEquals(View.GONE, ((ViewGroup) main.findViewById(R.id.titleBar)).getChildAt(0).getVisibility()); // no back arrow on a tab
        // The home fragment must be resumed, not just added, for it to count as the tab on show.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment && f.isResumed()));
    }

    @Test
    public void openFromAShareLinkOrAPush() {
        // The share link carries the content id and type in its query, and the launch passes
        // through TransActivity before the player, which must show the matching title.
        Intent link = new Intent().setData(Uri.parse("sample://sample.example/shorturl?contextId=901&contextType=1"));
        startApp(link);
        next(TransActivity.class);
        assertTrue(shows(next(VideoListPlayerActivity.class), "A rainy night in Seoul"));

        // A push launch carries its target as the extras type and businessId instead of a data
        // URI, and it takes the same route through TransActivity.
        startApp(new Intent().putExtra("type", "1").putExtra("businessId", "903"));
        next(TransActivity.class);
        assertTrue(shows(next(VideoListPlayerActivity.class), "My cat vs the vacuum"));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi") // the screens scroll to their links and buttons
    public void registerByEmailWithAnInvitation() {
        // The device starts logged out, so tapping the Mine tab brings up the login screen.
        LoginActivity login = loginScreen(startApp(null));
        UserDriver.touch(login.findViewById(R.id.llBotGoRegister));
        RegisterActivity register = next(RegisterActivity.class);
        // newId makes the address unique, so it does not clash with a seeded account or one from
        // another test.
        String email = "reg" + store.newId() + "@example.com";
        type(register, R.id.etEmail, email);
        tap(register, R.id.tvGetCode);
        // The code request is followed by a captcha, which is solved before the mailed code is
        // read.
        solveCaptcha();
        type(register, R.id.etCode, mailedCode(email, null));
        type(register, R.id.etSetPsd, "secret99");
        type(register, R.id.etAgainPsd, "secret99");
        Store.Account alice = store.byEmail("alice@example.com");
        // Alice's seeded invite code ties the new account to her, which is checked afterwards
        // through inviterUid.
        type(register, R.id.etInviteCode, alice.profile.get("inviteCode").getAsString());
        UserDriver.touch(register.findViewById(R.id.tvRegister));
        solveCaptcha();
        // The register screen finishing marks the end of the asynchronous registration; await
        // polls until then.
        await(register::isFinishing);

        Store.Account me = store.byEmail(email);
        // The token the app saved must map to the new account, so registering also logs the user
        // in.
        assertEquals(me, store.session(UserInfoCache.getToken()));
        assertEquals(alice.uid, me.inviterUid);
        assertTrue(store.checkPassword(me, "secret99"));
        // The login screen under it is closed too, so going back lands on the main screen.
        assertTrue(login.isFinishing());
        assertMineOpens((MainActivity) back());
    }

    @Test
    public void logInWithPassword() {
        MainActivity main = startApp(null);
        LoginActivity login = loginScreen(main);
        type(login, R.id.etEmail, "bob@example.com");
        type(login, R.id.etPasswordAndCode, "bob12345");
        tap(login, R.id.tvLoginOK);
        solveCaptcha();
        // The login screen closes only once the server has accepted the password, so the
        // assertions below see the saved session.
        await(login::isFinishing);

        Store.Account bob = store.byEmail("bob@example.com");
        // The device keeps the session token, the uid and the account's language from the login
        // reply.
        assertEquals(bob, store.session(UserInfoCache.getToken()));
        assertEquals(bob.uid, UserInfoCache.getUserId());
        assertEquals(UserInfoCache.getLanguage(), bob.language);
        assertMineOpens((MainActivity) back());
    }

    @Test
    public void logInWithAnEmailCode() {
        LoginActivity login = loginScreen(startApp(null));
        type(login, R.id.etEmail, "carol@example.com");
        // Switches the form to code mode, so the second field takes the mailed code instead of a
        // password.
        tap(login, R.id.tvCodeLoginType);
        // The code on record before the request is read first and passed to mailedCode, so that
        // the newly mailed code can be told apart from an older one for this seeded address.
        String before = BackendServer.lastCode("carol@example.com");
        tap(login, R.id.tvGetCode);
        solveCaptcha();
        type(login, R.id.etPasswordAndCode, mailedCode("carol@example.com", before));
        tap(login, R.id.tvLoginOK);
        solveCaptcha();
        await(login::isFinishing);
        assertEquals(store.byEmail("carol@example.com"), store.session(UserInfoCache.getToken()));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    public void forgotPasswordThenLogInWithTheNewOne() {
        // A fresh account with the password secret123, so that the reset leaves the seeded
        // accounts that other tests log in with unchanged.
        Store.Account me = newAccount();
        LoginActivity login = loginScreen(startApp(null));
        UserDriver.touch(login.findViewById(R.id.tvForgetPsd));
        ForgetPsdActivity forget = next(ForgetPsdActivity.class);
        type(forget, R.id.etEmail, me.email);
        tap(forget, R.id.tvGetCode);
        solveCaptcha();
        type(forget, R.id.etCode, mailedCode(me.email, null));
        type(forget, R.id.etPsd, "newpass77");
        type(forget, R.id.etAgainPsd, "newpass77");
        tap(forget, R.id.tvConfirm);

        // After the reset the app comes back on the main screen, which then opens the login screen
        // for the new password.
        next(MainActivity.class);
        LoginActivity again = next(LoginActivity.class);
        type(again, R.id.etEmail, me.email);
        type(again, R.id.etPasswordAndCode, "newpass77");
        tap(again, R.id.tvLoginOK);
        solveCaptcha();
        await(again::isFinishing);
        assertEquals(me, store.session(UserInfoCache.getToken()));
    }

    @Test
    public void changeTheLoginPassword() {
        Store.Account me = loggedIn();
        // Kept to prove that the server dropped this session once the password changed.
        String oldToken = UserInfoCache.getToken();
        HomeSetActivity settings = drawer(startApp(null), R.id.tvSetting, HomeSetActivity.class);
        tap(settings, R.id.llResetPsd);
        ForgetPsdActivity reset = next(ForgetPsdActivity.class);
        // For a logged-in user, the reset screen is prefilled with the account's email.
        assertEquals(me.email, text(reset, R.id.etEmail));
        tap(reset, R.id.tvGetCode);
        solveCaptcha();
        type(reset, R.id.etCode, mailedCode(me.email, null));
        type(reset, R.id.etPsd, "changed88");
        type(reset, R.id.etAgainPsd, "changed88");
        tap(reset, R.id.tvConfirm);

        // A changed password logs the device out: the main screen returns and forwards to login,
        // and the old token no longer maps to a session.
        next(MainActivity.class);
        next(LoginActivity.class);
        assertFalse(UserInfoCache.hasLogin());
        assertNull(store.session(oldToken));
        assertTrue(store.checkPassword(me, "changed88"));
    }

    @Test
    public void setThePaymentPassword() {
        Store.Account me = loggedIn();
        HomeSetActivity settings = drawer(startApp(null), R.id.tvSetting, HomeSetActivity.class);
        tap(settings, R.id.llPaySet);
        PayPsdSetActivity pay = next(PayPsdSetActivity.class);
        // The payment-password screen shows the account's email as text rather than as an input.
        assertEquals(me.email, text(pay, R.id.tvEmail));
        tap(pay, R.id.tvGetCode);
        solveCaptcha();
        type(pay, R.id.etCode, mailedCode(me.email, null));
        type(pay, R.id.etPsd, "246810");
        type(pay, R.id.etAgainPsd, "246810");
        tap(pay, R.id.tvConfirm);
        await(pay::isFinishing);
        assertEquals(pay.getString(R.string.str_set_success), toast());
        // Only the trade password is set; checkTradePassword checks it against what the store
        // holds for the account.
        assertTrue(store.checkTradePassword(me, "246810"));
    }

    @Test
    public void logOutFromTheDrawer() {
        loggedIn();
        MainActivity main = startApp(null);
        tap(main, R.id.tvMine);
        // The drawer button is found by its label inside the parent of the chouti view, and it is
        // touched the way a user would touch it.
        UserDriver.touch(UserDriver.word((View) main.findViewById(R.id.chouti).getParent(), R.string.str_person_menu));
        tap(main, R.id.tvExitLogin);
        assertFalse(UserInfoCache.hasLogin());
        next(MainActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void kickedOfflineWhenTheAccountLogsInElsewhere() throws Exception {
        Store.Account me = loggedIn();
        // A one-element array lets the listener lambda record the latest status it was given.
        int[] status = {-1};
        WKIM.getInstance().getConnectionManager().addOnConnectionStatusListener("test", (s, reason) -> status[0] = s);
        MainActivity main = startApp(null);
        // Waits until the connection listener reports status 1 before a second client appears.
        await(() -> status[0] == 1);
        try (Socket other = new Socket("127.0.0.1", Integer.getInteger("detv.im.port"))) {
            // A second connection on the port from the detv.im.port property sends one JSON line
            // that signs in the same uid with a newly opened session token.
            other.getOutputStream().write(("{\"packetType\":1,\"uid\":\"" + me.uid + "\",\"token\":\""
                    + store.openSession(me) + "\",\"deviceFlag\":0}\n").getBytes(StandardCharsets.UTF_8));
            // Once the other sign-in has reached the app, the listener reports 12 and the app
            // shows the other-login dialog, whose text is checked next.
            await(() -> status[0] == 12);
            assertEquals(main.getString(R.string.acount_already_other_login), ((TextView) dialogView(R.id.popCenterContent)).getText().toString());
            // Confirming the dialog ends the session on the device; the socket stays open until
            // then, inside try-with-resources.
            tap(dialogView(R.id.popCenterRight));
        }
        assertFalse(UserInfoCache.hasLogin());
        next(LoginActivity.class);
    }

    @Test
    public void deleteTheAccount() {
        Store.Account me = loggedIn();
        HomeSetActivity settings = drawer(startApp(null), R.id.tvSetting, HomeSetActivity.class);
        // Deletion runs through a chain of dialogs: the option, the code request, the code and a
        // reason, submit, and a final confirm.
        tap(settings, R.id.llZxAccount);
        SecurityActivity security = next(SecurityActivity.class);
        tap(security, R.id.tvExit);
        tap(dialogView(R.id.tvOne));
        tap(dialogView(R.id.tvGetCode));
        solveCaptcha();
        type(dialogView(R.id.etCode), mailedCode(me.email, null));
        type(dialogView(R.id.etPut), "too many videos");
        tap(dialogView(R.id.tvSubmit));
        tap(dialogView(R.id.tv_exit_confirm));

        next(MainActivity.class);
        next(LoginActivity.class);
        assertFalse(UserInfoCache.hasLogin());
        // The account is removed from the store, so byEmail returns null for its address.
        assertNull(store.byEmail(me.email));
    }

    @Test
    public void changeTheLanguage() {
        loggedIn();
        LanguageSetActivity languages = drawer(startApp(null), R.id.tvLanguage, LanguageSetActivity.class);
        try {
            // Picking Simplified Chinese restarts on the main screen with zh_CN saved, the
            // resources' locale switched and the tab labels translated.
            tap(languages, R.id.rl_simplified_chinese);
            MainActivity main = next(MainActivity.class);
            assertEquals("zh_CN", UserInfoCache.getLanguage());
            assertEquals(Locale.SIMPLIFIED_CHINESE, main.getResources().getConfiguration().getLocales().get(0));
            assertEquals("首页", text(main, R.id.tvHome));
        } finally {
            // the choice and the process-wide locale list outlive this test's app (singletons): English again for the next tests
            MultiLanguageUtil.getInstance().updateLanguage(RuntimeEnvironment.getApplication(), LanguageType.LANGUAGE_EN);
            LocaleList.setDefault(new LocaleList(Locale.US));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the page title's real width, too long to centre on the small screen
    public void settingsAgreementsCacheAndVersion() throws Exception {
        Store.Account me = loggedIn();
        MainActivity main = startApp(null);
        // 3 << 20 is 3,145,728 bytes, which is 3 × 1024 × 1024, so the settings screen must report
        // 3.00MB.
        Files.write(new File(main.getCacheDir(), "feed.tmp").toPath(), new byte[3 << 20]);
        HomeSetActivity settings = drawer(main, R.id.tvSetting, HomeSetActivity.class);
        // The version matches the seed's appVersion of 1.0.3, which the update tests put back
        // after raising it.
        assertEquals("v1.0.3", text(settings, R.id.tv_as_version));
        assertEquals(me.email, text(settings, R.id.tvEmail));
        assertEquals("3.00MB", text(settings, R.id.huancun));
        tap(settings, R.id.llClearCache);
        // Clearing runs asynchronously, so the size is polled until it reads 0.00MB.
        await(() -> "0.00MB".equals(text(settings, R.id.huancun)));

        tap(settings, R.id.llSerXy);
        H5WebViewActivity page = next(H5WebViewActivity.class);
        // The agreement address joins the detv.server property, the page route and the language
        // saved on the device.
        assertEquals(System.getProperty("detv.server") + "#/UserServiceAgreementEn?language=" + UserInfoCache.getLanguage(),
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        WebView web = page.findViewById(R.id.webView);
        // Robolectric loads no real page, so the title callback is called by hand, and the looper
        // is idled so that the title bar updates.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "User Service Agreement");
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup bar = page.findViewById(R.id.tbTitle);
        TextView back = (TextView) bar.getChildAt(0), title = (TextView) bar.getChildAt(1);
        assertEquals("User Service Agreement", title.getText().toString());
        // The title must lie wholly between the back word's right edge and the end of the bar.
        assertTrue(title.getLeft() >= back.getRight() && title.getRight() <= bar.getWidth());
        assertEquals(0, title.getLayout().getEllipsisCount(0)); // whole between the back word and the bar's end
    }

    /**
     * The main screen's start-up work for a logged-in user: the notice pop-up, push-token bind, location upload
     * (the app asks for the location permission; granted, the location client starts and hands on the last known fix).
     */
    @Test
    public void startUpWorkWhenLoggedIn() {
        Store.Account me = loggedIn();
        // Stored before start so that the main screen finds a push token to bind; the await below
        // watches it reach the account as pushId.
        MMKV.defaultMMKV().encode(MMkvKey.CALL_GET_TOKEN, "push-" + me.uid);
        Application app = RuntimeEnvironment.getApplication();
        // Denied first, so the app has to ask for the permission and the request can be answered
        // by hand below.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = startApp(null);
        // The start-up notice is the first dialog checked; its title is read, and then it is
        // closed.
        assertEquals("Welcome to DeTV", ((TextView) dialogView(R.id.tvNoticeTitle)).getText().toString());
        tap(dialogView(R.id.tvClose));
        await(() -> ("push-" + me.uid).equals(me.pushId));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(app).getNextStartedActivity(); // the system's permission screen, answered here
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // getBestProvider, with enabled-only set to true, chooses the provider that the simulated
        // location is filed under.
        Location here = new Location(locations.getBestProvider(new Criteria(), true));
        here.setLatitude(37.5);
        here.setLongitude(127.25);
        shadowOf(locations).simulateLocation(here); // the device's last known fix, before the app may read it
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]); // all granted (0)
        // The account stores the upload as latitude,longitude, so 37.5 and 127.25 become
        // 37.5,127.25.
        await(() -> "37.5,127.25".equals(me.location));
        // A second start does not show the notice again.
        assertFalse(shows(startApp(null), "Welcome to DeTV"));
    }

    /** A newer version on the server is offered at start; "update now" opens the store page. */
    @Test
    public void newerVersionIsOffered() {
        // The seed is shared by every test, so the raised version is set back to 1.0.3 in finally.
        JsonObject version = store.seed.getAsJsonObject("appVersion");
        version.addProperty("version", "1.0.10");
        try {
            startApp(null);
            // With the server offering 1.0.10 against the app's 1.0.3, the update dialog names the
            // new version.
            assertEquals("v 1.0.10", ((TextView) dialogView(R.id.tvVersionName)).getText().toString());
            tap(dialogView(R.id.tvOk));
            // Update now starts a VIEW intent, which is read from the application's queue of
            // started activities.
            Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
        } finally {
            version.addProperty("version", "1.0.3");
        }
    }

    /** A forced update offers no "later", and the back key does not close it either. */
    @Test
    public void aForcedUpdateCannotBeClosed() {
        JsonObject version = store.seed.getAsJsonObject("appVersion");
        version.addProperty("version", "1.0.10");
        // tfUpdate 1 marks the offer as forced; finally resets it to 0 along with the version.
        version.addProperty("tfUpdate", 1);
        try {
            startApp(null);
            assertEquals(View.GONE, dialogView(R.id.tvCancel).getVisibility());
            // Fails with NoSuchElementException if no AppUpdateDialog is among the dialogs shown.
            Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AppUpdateDialog).findFirst().get();
            // Both halves of the key press are sent, because a dialog acts on back when the key is
            // released.
            update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle();
            assertTrue(update.isShowing());
        } finally {
            version.addProperty("version", "1.0.3");
            version.addProperty("tfUpdate", 0);
        }
    }

    @Test
    public void registerRefusesABadEmailAndPasswordsThatDiffer() {
        LoginActivity login = loginScreen(startApp(null));
        tap(login, R.id.llBotGoRegister);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.etEmail, "not-an-email");
        tap(register, R.id.tvGetCode);
        // An address without the right form is refused at the code request with a toast.
        assertEquals(register.getString(R.string.str_true_email), toast());

        type(register, R.id.etEmail, "new@example.com");
        // This code is never checked, because the password rules refuse first, and the final
        // lookup shows that no account was made.
        type(register, R.id.etCode, "123456");
        // Five characters break the password-length rule.
        type(register, R.id.etSetPsd, "short");
        tap(register, R.id.tvRegister);
        assertEquals(register.getString(R.string.set_psd_length), toast());
        type(register, R.id.etSetPsd, "secret99");
        // Two passwords of valid length that differ in their last character.
        type(register, R.id.etAgainPsd, "secret98");
        tapAgain(register, R.id.tvRegister);
        assertEquals(register.getString(R.string.str_input_error_again), toast());
        assertNull(store.byEmail("new@example.com"));
    }

    @Test
    public void loginRefusesABadEmailAndAWrongPassword() {
        LoginActivity login = loginScreen(startApp(null));
        // alice@ has no domain, so login is refused locally before any captcha.
        type(login, R.id.etEmail, "alice@");
        type(login, R.id.etPasswordAndCode, "alice123");
        tap(login, R.id.tvLoginOK);
        assertEquals(login.getString(R.string.de_error_email_address), toast());

        type(login, R.id.etEmail, "alice@example.com");
        type(login, R.id.etPasswordAndCode, "alice999");
        tapAgain(login, R.id.tvLoginOK);
        solveCaptcha();
        // The wrong password passes the local checks and is refused by the server, and its toast
        // arrives asynchronously.
        await(() -> "Wrong e-mail or password".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(UserInfoCache.hasLogin());
    }

    @Test
    public void forgotPasswordRefusesPasswordsThatDifferAndAWrongCode() {
        Store.Account me = newAccount();
        LoginActivity login = loginScreen(startApp(null));
        tap(login, R.id.tvForgetPsd);
        ForgetPsdActivity forget = next(ForgetPsdActivity.class);
        type(forget, R.id.etEmail, me.email);
        tap(forget, R.id.tvGetCode);
        solveCaptcha();
        String code = mailedCode(me.email, null);
        type(forget, R.id.etCode, code);
        type(forget, R.id.etPsd, "newpass77");
        type(forget, R.id.etAgainPsd, "newpass78");
        tap(forget, R.id.tvConfirm);
        assertEquals(forget.getString(R.string.str_input_error_again), toast());

        type(forget, R.id.etAgainPsd, "newpass77");
        // Picks a six-digit code that is sure to differ from the mailed one: 111111 if the mailed
        // code is 000000, and 000000 otherwise.
        type(forget, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        tapAgain(forget, R.id.tvConfirm);
        await(() -> "The verification code is wrong".equals(toast()));
        // The account still takes the password that newAccount gave it.
        assertTrue(store.checkPassword(me, "secret123"));
    }

    /** A new account (not one of the seed's, which other tests use), logged in on this device as the login job leaves it. */
    private Store.Account loggedIn() {
        Store.Account me = newAccount();
        UserInfoCache.saveToken(store.openSession(me));
        UserInfoCache.saveUserId(me.uid);
        // The profile JsonObject becomes a User through a Gson round trip of its JSON text.
        UserInfoCache.saveUserInfo(new Gson().fromJson(me.profile.toString(), User.class));
        return me;
    }

    private Store.Account newAccount() {
        // The store is locked while the id is drawn and the account is created, as the other tests
        // that change it do.
        synchronized (store) {
            // Each call makes an account with a new address and the password secret123, and null
            // adds no extra profile fields.
            return store.newAccount("acc" + store.newId() + "@example.com", "secret123", null);
        }
    }

    /** Opens the drawer from the Mine tab and taps one of its items. */
    private <T extends Activity> T drawer(MainActivity main, int item, Class<T> screen) {
        tap(main, R.id.tvMine);
        tap(main, R.id.chouti);
        tap(main, item);
        // Returns the screen that the tapped item started.
        return next(screen);
    }

    /** A logged-out user who taps the Mine tab gets the login screen. */
    private LoginActivity loginScreen(MainActivity main) {
        tap(main, R.id.tvMine);
        return next(LoginActivity.class);
    }

    /**
     * After a login the Mine tab must open its own fragment rather than the login screen.
     */
    private static void assertMineOpens(MainActivity main) {
        UserDriver.forgetClicks(); // the tab bar ignores a tap within 200 ms of the login screen's
        tap(main, R.id.tvMine);
        assertTrue(main.findViewById(R.id.tvMine).isSelected());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.isVisible()));
    }
}
