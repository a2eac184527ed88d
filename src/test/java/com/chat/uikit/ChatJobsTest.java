package com.chat.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.manager.IMHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvevan.wukongim.WKIM;
import com.ralrotia.baselib.constant.HttpUrl;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.R;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The chat jobs, each from the main screen's Message tab, as Alice (the app) with Bob on a plain IM socket and both on
 * the backend stand-in.
 */
@RunWith(BackendTestRunner.class)
public class ChatJobsTest {
    private Store store;
    private Store.Account me, bob;
    private final List<Peer> peers = new ArrayList<>();
    private final List<Integer> statuses = new CopyOnWriteArrayList<>();

    @Before
    public void logIn() {
        store = BackendServer.store();
        me = account("Alice");
        bob = account("Bob");
        synchronized (store) {
            UserInfoCache.saveToken(store.openSession(me));
        }
        UserInfoCache.saveUserId(me.uid);
        WKIM.getInstance().getConnectionManager().addOnConnectionStatusListener("test", (status, reason) -> statuses.add(status));
    }

    @After
    public void logOut() throws Exception {
        WKIM.getInstance().getConnectionManager().removeOnConnectionStatusListener("test");
        IMHelper.Companion.getInstance().loginOut(false);
        for (Peer peer : peers) peer.socket.close();
    }

    /** C4: Bob's text shows in the list and in the chat; Alice's answer reaches Bob and shows as sent. */
    @Test
    public void chatWithAFriend() throws Exception {
        befriend(me, bob);
        MainActivity main = start();
        Peer b = new Peer(bob);
        b.send(me.uid, "{\"type\":1,\"content\":\"hi alice\"}");
        View list = messageTab(main);
        await(() -> texts(list).contains("hi alice"));
        assertTrue(texts(list).contains("Bob"));
        assertTrue(texts(list).contains("1"));

        ChatActivity chat = open(main, () -> clickText(list, "Bob"), ChatActivity.class);
        androidx.recyclerview.widget.RecyclerView rv = chat.findViewById(com.chat.uikit.R.id.recyclerView); assertTrue(dump(chat.getWindow().getDecorView(), ""), texts(chat).contains("hi alice"));
        type(chat, com.chat.uikit.R.id.editText, "hello bob");
        chat.findViewById(com.chat.uikit.R.id.sendTV).performClick();
        JsonObject atBob = b.next();
        assertEquals("hello bob", JsonParser.parseString(atBob.get("payload").getAsString()).getAsJsonObject().get("content").getAsString());
        await(() -> texts(chat).contains("hello bob") && !texts(chat).contains(chat.getString(com.chat.uikit.R.string.chat_msg_sending)));
        assertEquals(0, WKIM.getInstance().getConversationManager().getWithChannel(bob.uid, (byte) 1).unreadCount);
    }

    // ---- the way the user goes

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> statuses.contains(1));
        return main;
    }

    /** The Message tab's conversation list. */
    private View messageTab(MainActivity main) {
        main.findViewById(R.id.tvMessage).performClick();
        idle();
        return fragment(main.getSupportFragmentManager(), com.chat.uikit.fragment.ChatFragment.class).requireView();
    }

    /** Does what opens the next screen, and builds the screen it started. */
    private <T extends Activity> T open(Activity from, Runnable action, Class<T> cls) {
        action.run();
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return next;
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T found = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (found != null) return found;
        }
        return null;
    }

    // ---- what the user sees

    static String dump(View v, String indent) {
        StringBuilder sb = new StringBuilder(indent + v.getClass().getSimpleName() + " h=" + v.getHeight() + " vis=" + v.getVisibility() + "\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(dump(((ViewGroup) v).getChildAt(i), indent + "  "));
        return sb.toString();
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        idle();
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row (or button) that shows the text. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // ---- the stand-ins

    private Store.Account account(String name) {
        synchronized (store) {
            JsonObject profile = new JsonObject();
            profile.addProperty("uname", name);
            return store.newAccount(name.toLowerCase() + "." + store.newId() + "@chat.example", "secret123", profile);
        }
    }

    private void befriend(Store.Account a, Store.Account b) {
        synchronized (store) {
            store.friends.add(Store.pair(a.uid, b.uid));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app's IM and request threads, running what they post to the main thread. */
    private static void await(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A user on a plain IM socket: logs in with a backend session, sends, reads what the server sends. */
    private class Peer {
        final Socket socket;
        final BufferedReader in;

        Peer(Store.Account account) throws Exception {
            String token;
            synchronized (store) {
                token = store.openSession(account);
            }
            socket = new Socket(HttpUrl.getImHttp(), HttpUrl.getIMPort());
            socket.setSoTimeout(10000);
            peers.add(this);
            in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            write("{\"packetType\":1,\"uid\":\"" + account.uid + "\",\"token\":\"" + token + "\",\"deviceFlag\":0}");
            assertEquals(1, next().get("status").getAsInt());
        }

        void send(String to, String payload) throws Exception {
            JsonObject send = new JsonObject();
            send.addProperty("packetType", 3);
            send.addProperty("clientSeq", 1);
            send.addProperty("clientMsgNo", UUID.randomUUID().toString());
            send.addProperty("channelID", to);
            send.addProperty("channelType", 1);
            send.addProperty("payload", payload);
            send.addProperty("noPersist", false);
            send.addProperty("redDot", true);
            write(send.toString());
            next(); // the ack
        }

        /** The next packet other than a command. */
        JsonObject next() throws Exception {
            while (true) {
                JsonObject packet = JsonParser.parseString(in.readLine()).getAsJsonObject();
                if (!packet.has("payload") || !packet.get("payload").getAsString().contains("\"type\":99")) return packet;
            }
        }

        private void write(String line) throws Exception {
            OutputStream out = socket.getOutputStream();
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }
}
