package com.tv.detv.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.R;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.activity.TransActivity;
import com.tv.detv.module_video.activity.VideoListPlayerActivity;
import com.tv.detv.activity.use.LoginActivity;
import com.tv.detv.activity.use.RegisterActivity;
import com.tv.detv.fragment.HomeFragment;
import com.tv.detv.module_person_home.fragment.MineFragment;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.Store;

import org.junit.Test;

/** The account jobs A1–A10 of the app, each from the start (Splash → Main → …), against the backend stand-in. */
public class AccountJobsTest extends AccountJobs {
    private final Store store = BackendServer.store();

    @Test
    public void a1_startShowsTheHomeTab() {
        MainActivity main = startApp(null);
        assertTrue(main.findViewById(R.id.tvHome).isSelected());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment && f.isResumed()));
    }

    @Test
    public void a1_openFromAShareLinkOrAPush() {
        Intent link = new Intent().setData(Uri.parse("sample://sample.example/shorturl?contextId=901&contextType=1"));
        startApp(link);
        next(TransActivity.class);
        assertTrue(shows(next(VideoListPlayerActivity.class), "A rainy night in Seoul"));

        startApp(new Intent().putExtra("type", "1").putExtra("businessId", "903"));
        next(TransActivity.class);
        assertTrue(shows(next(VideoListPlayerActivity.class), "My cat vs the vacuum"));
    }

    @Test
    public void a2_registerByEmailWithAnInvitation() {
        LoginActivity login = loginScreen(startApp(null));
        tap(login, R.id.llBotGoRegister);
        RegisterActivity register = next(RegisterActivity.class);
        String email = "reg" + store.newId() + "@example.com";
        type(register, R.id.etEmail, email);
        tap(register, R.id.tvGetCode);
        solveCaptcha();
        type(register, R.id.etCode, mailedCode(email, null));
        type(register, R.id.etSetPsd, "secret99");
        type(register, R.id.etAgainPsd, "secret99");
        Store.Account alice = store.byEmail("alice@example.com");
        type(register, R.id.etInviteCode, alice.profile.get("inviteCode").getAsString());
        tap(register, R.id.tvRegister);
        solveCaptcha();
        await(register::isFinishing);

        Store.Account me = store.byEmail(email);
        assertEquals(me, store.session(UserInfoCache.getToken()));
        assertEquals(alice.uid, me.inviterUid);
        assertTrue(store.checkPassword(me, "secret99"));
        assertTrue(login.isFinishing());
        assertMineOpens((MainActivity) back());
    }

    @Test
    public void a3_logInWithPassword() {
        MainActivity main = startApp(null);
        LoginActivity login = loginScreen(main);
        type(login, R.id.etEmail, "bob@example.com");
        type(login, R.id.etPasswordAndCode, "bob12345");
        tap(login, R.id.tvLoginOK);
        solveCaptcha();
        await(login::isFinishing);

        Store.Account bob = store.byEmail("bob@example.com");
        assertEquals(bob, store.session(UserInfoCache.getToken()));
        assertEquals(bob.uid, UserInfoCache.getUserId());
        assertEquals(UserInfoCache.getLanguage(), bob.language);
        assertMineOpens((MainActivity) back());
    }

    @Test
    public void a3_logInWithAnEmailCode() {
        LoginActivity login = loginScreen(startApp(null));
        type(login, R.id.etEmail, "carol@example.com");
        tap(login, R.id.tvCodeLoginType);
        String before = BackendServer.lastCode("carol@example.com");
        tap(login, R.id.tvGetCode);
        solveCaptcha();
        type(login, R.id.etPasswordAndCode, mailedCode("carol@example.com", before));
        tap(login, R.id.tvLoginOK);
        solveCaptcha();
        await(login::isFinishing);
        assertEquals(store.byEmail("carol@example.com"), store.session(UserInfoCache.getToken()));
    }

    /** A logged-out user who taps the Mine tab gets the login screen. */
    private LoginActivity loginScreen(MainActivity main) {
        tap(main, R.id.tvMine);
        return next(LoginActivity.class);
    }

    private static void assertMineOpens(MainActivity main) {
        tap(main, R.id.tvMine);
        assertTrue(main.findViewById(R.id.tvMine).isSelected());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.isVisible()));
    }
}
