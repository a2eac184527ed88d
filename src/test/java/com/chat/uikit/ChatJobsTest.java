/*
 * Drives the app's chat features end to end under Robolectric, acting as Alice. logIn gives her a
 * fresh backend session before each test, start builds MainActivity and waits for the IM
 * connection to report status 1, and the test then taps through screens by their visible texts.
 * Other users are Peer objects that send newline-delimited JSON packets over a raw IM socket.
 * Backend state such as friendships and blocks is changed directly in the shared Store, under its
 * lock. IM and HTTP work runs on other threads, so checks poll with await, which keeps running the
 * main looper while it waits.
 */
package com.chat.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.db.ApplyDB;
import com.chat.uikit.chat.ChatPersonalActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.chat.uikit.db.WKContactsDB;
import com.chat.uikit.message.ProhibitWordModel;
import com.chat.uikit.ui.chat.ChatBgSelectorActivity;
import com.chat.uikit.ui.contact.FriendApplyActivity;
import com.chat.uikit.wh.group.MURemarkActivity;
import com.chat.uikit.wh.group.activity.SaveGroupListActivity;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.ralrotia.baselib.constant.User;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tv.detv.activity.MapActivity;
import com.tv.detv.module_video.activity.VideoSinglePlayerActivity;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.manager.IMHelper;
import com.chat.uikit.fragment.MyContactsFragment;
import com.chat.uikit.search.SearchAllActivity;
import com.chat.uikit.search.SearchUserActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.ralrotia.baselib.constant.HttpUrl;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.R;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.module_im.fragment.MsgMainFragment;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.ChatApi;
import com.tv.detv.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The chat jobs, each from the main screen's Message tab, as Alice (the app) with Bob on a plain IM socket and both on
 * the backend stand-in.
 */
@RunWith(BackendTestRunner.class)
public class ChatJobsTest {
    /**
     * Backend data shared with the server's threads; every access to its contents in this class is
     * wrapped in synchronized (store).
     */
    private Store store;
    private Store.Account me, bob;
    /**
     * Each Peer adds itself in its constructor, so logOut can close every socket a test opened,
     * even after a failed test.
     */
    private final List<Peer> peers = new ArrayList<>();
    /**
     * IM connection statuses. The SDK's threads append to it and the test thread reads it; a
     * copy-on-write list lets both sides use it without a lock.
     */
    private final List<Integer> statuses = new CopyOnWriteArrayList<>();

    @Before
    public void logIn() throws Exception {
        // The gallery's double-tap guard keeps the last time of an earlier test, whose clock ran further than this one's.
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is static, hence setLong with a null target. -1000 lies before any reading of
        // this test's clock, so the first gallery open is not taken for a double tap.
        lastTap.setAccessible(true);
        lastTap.setLong(null, -1000);
        IMHelper.Companion.getInstance().loginOut(false); // whatever connection an earlier test class left open
        // The store the backend server itself uses, so changes made here are what the app sees
        // over HTTP and IM.
        store = BackendServer.store();
        // Fresh accounts for every test, so friendships and messages left by earlier tests belong
        // to other users.
        me = account("Alice");
        bob = account("Bob");
        synchronized (store) {
            // Alice's token and uid are saved the way a signed-in app keeps them, before any test
            // starts MainActivity.
            UserInfoCache.saveToken(store.openSession(me));
        }
        UserInfoCache.saveUserId(me.uid);
        // Registered under the key test so logOut removes exactly this listener. start() waits
        // until status 1 appears in the list.
        WKIM.getInstance().getConnectionManager().addOnConnectionStatusListener("test", (status, reason) -> statuses.add(status));
    }

    @After
    public void logOut() throws Exception {
        // Removed first, so statuses from the logout and from later tests do not reach this
        // instance's list.
        WKIM.getInstance().getConnectionManager().removeOnConnectionStatusListener("test");
        IMHelper.Companion.getInstance().loginOut(false);
        for (Peer peer : peers) peer.socket.close();
       
    }

    /** Bob's text shows in the list and in the chat; Alice's answer reaches Bob and shows as sent. */
    @Test
    public void chatWithAFriend() throws Exception {
        // The friendship is set on the backend before the app starts, so the friend list synced at
        // login already holds Bob.
        befriend(me, bob);
        MainActivity main = start();
        Peer b = new Peer(bob);
        // Type 1 is a plain text. send returns only after the server has acknowledged the packet.
        b.send(me.uid, "{\"type\":1,\"content\":\"hi alice\"}");
        View list = messageTab(main);
        // Polls because the message arrives on IM threads. The row then shows Bob's name, the text
        // and an unread count of 1.
        await(() -> texts(list).contains("hi alice"));
        assertTrue(texts(list).contains("Bob"));
        assertTrue(texts(list).contains("1"));

        // open performs the tap, then builds the ChatActivity that MainActivity started, from its
        // own intent.
        ChatActivity chat = open(main, () -> clickText(list, "Bob"), ChatActivity.class);
        assertTrue(texts(chat).contains("hi alice"));
        type(chat, com.chat.uikit.R.id.editText, "hello bob");
        chat.findViewById(com.chat.uikit.R.id.sendTV).performClick();
        // next skips command packets and returns Alice's message as Bob receives it. Its payload
        // field is a JSON string, which is parsed again below.
        JsonObject atBob = b.next();
        assertEquals("hello bob", JsonParser.parseString(atBob.get("payload").getAsString()).getAsJsonObject().get("content").getAsString());
        // A message counts as sent once its text shows and the sending label has gone.
        await(() -> texts(chat).contains("hello bob") && !texts(chat).contains(chat.getString(com.chat.uikit.R.string.chat_msg_sending)));
        // Having the chat open marks Bob's conversation as read, so its unread count drops to 0.
        assertEquals(0, WKIM.getInstance().getConversationManager().getWithChannel(bob.uid, WKChannelType.PERSONAL).unreadCount);
    }

    /** A message from Bob while Alice is on Home: a notification, the Message tab's red dot, the conversation's count. */
    @Test
    public void newMessageNotifiesAndBadges() throws Exception {
        befriend(me, bob);
        MainActivity main = start();
        // Waits until the friend sync has stored Bob's channel, so his message meets a known
        // sender and the notification title can be checked against his name.
        awaitChannel(bob);
        new Peer(bob).send(me.uid, "{\"type\":1,\"content\":\"are you there?\"}");
        NotificationManager manager = main.getSystemService(NotificationManager.class);
        // The notification is posted off the test thread, so this polls until one exists.
        await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Bob", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("are you there?", notification.extras.getString(Notification.EXTRA_TEXT));
        await(() -> main.findViewById(R.id.viewRedDot).getVisibility() == View.VISIBLE);
        View list = messageTab(main);
        // row gives one conversation's texts with hh:mm times removed: the name, the last message
        // and the unread count.
        assertEquals(List.of("Bob", "are you there?", "1"), row(list, "Bob"));

        ChatActivity chat = open(main, () -> clickText(list, "Bob"), ChatActivity.class);
        // Opening the only unread conversation clears the tab's red dot.
        await(() -> main.findViewById(R.id.viewRedDot).getVisibility() == View.GONE);
    }

    /**
     * On a new device: the conversation counts what came after Alice last read it, and the chat shows its whole
     * history from the server, in order.
     */
    @Test
    public void historyAndUnreadOnANewDevice() throws Exception {
        befriend(me, bob);
        MainActivity main = start();
        Peer b = new Peer(bob);
        List<String> sent = new ArrayList<>();
        // Bob sends m1 to m15. Each send waits for the server's acknowledgement, so the messages
        // are stored in this order.
        for (int i = 1; i <= 15; i++) {
            sent.add("m" + i);
            b.send(me.uid, "{\"type\":1,\"content\":\"m" + i + "\"}");
        }
        View list = messageTab(main);
        await(() -> texts(list).contains("m15"));
        clickText(list, "Bob");
        // Built by hand from the started intent. The controller is kept so the chat can be paused,
        // stopped and destroyed below.
        ActivityController<ChatActivity> read = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Polls the backend's conversation sync for Alice until it reports 0 unread, which shows
        // that reading the chat reached the server.
        await(() -> get(me, "/im/conversation/sync").getAsJsonArray("data").get(0).getAsJsonObject().get("unread_count").getAsInt() == 0);
        read.pause().stop().destroy();
        // Alice's app leaves IM, so it does not receive the next three messages live.
        IMHelper.Companion.getInstance().loginOut(false);
        // Cleared so the next start() waits for the new connection's status 1 instead of returning
        // on the old one.
        statuses.clear();
        new Peer(me).send(bob.uid, "{\"type\":1,\"content\":\"m16\"}"); // from Alice's other device, which gets Bob's next two
        // sent now holds all 18 texts in the order the chat must show them.
        sent.addAll(List.of("m16", "m17", "m18"));
        b.send(me.uid, "{\"type\":1,\"content\":\"m17\"}");
        b.send(me.uid, "{\"type\":1,\"content\":\"m18\"}");
        RuntimeEnvironment.getApplication().deleteDatabase("wk_im_" + me.uid + ".db"); // a new install

        MainActivity again = start();
        View conversations = messageTab(again);
        // Bob's m17 and m18 came after Alice last read, and m16 is her own, so the row must read
        // Bob, m18, 2. On a timeout, the failure message shows the rows that were seen.
        await(() -> rows(conversations).equals(List.of("Bob", "m18", "2")), () -> rows(conversations).toString());
        // The red dot returns for those 2 unread messages.
        await(() -> again.findViewById(R.id.viewRedDot).getVisibility() == View.VISIBLE);
        ChatActivity chat = open(again, () -> clickText(conversations, "Bob"), ChatActivity.class);
        RecyclerView messages = chat.findViewById(com.chat.uikit.R.id.recyclerView);
        List<String> shown = new ArrayList<>();
        // The list is rebuilt on every poll because history loads in pages over time. It must
        // equal all 18 texts, oldest first.
        await(() -> {
            shown.clear();
            for (Object item : ((BaseQuickAdapter<?, ?>) messages.getAdapter()).getData()) {
                shown.add(((com.chat.base.msgitem.WKUIChatMsgItemEntity) item).wkMsg.baseContentMsgModel.getDisplayContent());
            }
            return shown.equals(sent);
        }, shown::toString);
        assertEquals(1, WKIM.getInstance().getMsgManager().search("m18").size()); // the synced last message keeps its type
    }

    /** The Message tab: its chat and contacts pages, the "+" menu (add friends) and the search. */
    @Test
    public void messageTab() {
        MainActivity main = start();
        messageTab(main);
        // fragment searches the whole fragment tree, nested managers included, for the first
        // fragment of the given class.
        View tab = fragment(main.getSupportFragmentManager(), MsgMainFragment.class).requireView();
        // Tapping the Contacts label switches the tab's pager to the contacts page.
        clickText(tab, main.getString(com.chat.uikit.R.string.chat_tab_contacts));
        View contacts = fragment(main.getSupportFragmentManager(), MyContactsFragment.class).requireView();
        // The contacts page shows the New friends and Saved groups entries among its texts.
        assertTrue(texts(contacts).containsAll(List.of("New friends", "Saved groups")));

        // rightIv is the plus button. Its menu shows in a dialog, which is read from the newest
        // dialog's decor view.
        tab.findViewById(com.chat.uikit.R.id.rightIv).performClick();
        idle();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        open(main, () -> clickText(menu, "Add friends"), SearchUserActivity.class);
        // These two entries are checked only by the activity each one starts.
        open(main, () -> tab.findViewById(com.chat.uikit.R.id.searchIv).performClick(), SearchAllActivity.class);
    }

    /** On the small screen in Burmese the tabs end before the Search word: a finger on the end of Contacts opens Contacts, not Search. */
    @Test
    @Config(qualifiers = "my-w320dp-h470dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words' real widths
    public void contactsTabEndsBeforeSearch() {
        MainActivity main = start();
        messageTab(main);
        View tab = fragment(main.getSupportFragmentManager(), MsgMainFragment.class).requireView();
        // find returns the first visible TextView whose text equals the label.
        View contacts = find(tab, main.getString(com.chat.uikit.R.string.chat_tab_contacts));
        int[] at = new int[2];
        contacts.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Touches 2 px inside the label's right edge at half its height, down then up at the
            // same instant. With the label at x 100 and width 80, the touch lands at x 178.
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + contacts.getWidth() - 2, at[1] + contacts.getHeight() / 2f, 0);
            // Sent through the decor view, so normal hit-testing picks the view under the finger.
            main.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
        // Nothing was started, so the Search entry did not take the touch.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // Page 1 of the pager is the contacts page.
        assertEquals(1, ((ViewPager) tab.findViewById(com.chat.uikit.R.id.mVp)).getCurrentItem());
    }

    /** Conversations newest first with their counts; mute leaves one out of the badge; delete removes one. */
    @Test
    public void conversationList() throws Exception {
        // Carol is not Alice's friend, yet her message still creates a conversation.
        Store.Account carol = account("Carol");
        MainActivity main = start();
        Peer b = new Peer(bob), c = new Peer(carol);
        b.send(me.uid, "{\"type\":1,\"content\":\"one\"}");
        // Messages are sent more than a second apart, so their times differ even at whole-second
        // precision and the newest-first order is fixed.
        Thread.sleep(1100);
        c.send(me.uid, "{\"type\":1,\"content\":\"two\"}");
        View list = messageTab(main);
        await(() -> texts(list).contains("two"));
        // Carol's later message puts her row on top, and each row counts 1.
        assertEquals(List.of("Carol", "two", "1", "Bob", "one", "1"), rows(list));
        assertTrue(((ImageView) row(list, "Carol", com.chat.uikit.R.id.userAvatar)).getDrawable() != null); // no avatar: the placeholder
        Thread.sleep(1100);
        b.send(me.uid, "{\"type\":1,\"content\":\"three\"}");
        // Bob's third message moves him back to the top with 2 unread.
        await(() -> rows(list).equals(List.of("Bob", "three", "2", "Carol", "two", "1")));

        // A long press opens the row's popup menu, and menu then taps an item by its title.
        longClickText(list, "Carol");
        menu("Mute");
        await(() -> WKIM.getInstance().getChannelManager().getChannel(carol.uid, WKChannelType.PERSONAL).mute == 1);
        // The backend keeps the mute under Alice's uid, then >1/, then Carol's uid. The 1 is the
        // channel type that Peer.send uses for one-to-one messages.
        assertEquals(1, (int) chatApi().mutes.get(me.uid + ">1/" + carol.uid));
        ChatActivity chat = open(main, () -> clickText(list, "Bob"), ChatActivity.class);
        await(() -> main.findViewById(R.id.viewRedDot).getVisibility() == View.GONE); // Carol's 1 is muted

        longClickText(list, "Bob");
        // Deleting Bob's conversation leaves Carol's row and count as they were.
        menu("Delete");
        await(() -> !texts(list).contains("Bob"));
        assertEquals(List.of("Carol", "two", "1"), rows(list));
    }

    /** Voice, image, video and a location picked on the map, each uploaded and received by Bob. */
    @Test
    public void sendVoiceImageVideoAndLocation() throws Exception {
        befriend(me, bob);
        MainActivity main = start();
        Peer b = new Peer(bob);
        ChatActivity chat = chatWith(main, bob);

        // Recording runs for three seconds of looper time before the stop, so timeTrad is expected
        // to be 3.
        clickText(chat.getWindow().getDecorView(), chat.getString(R.string.msg_voice)); // record
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        clickText(chat.getWindow().getDecorView(), chat.getString(com.chat.uikit.R.string.chat_voice_stop)); // stop and send
        // payload waits, running the main looper, until Bob's next message arrives. Each message
        // carries the http URL of the uploaded file.
        JsonObject voice = b.payload();
        // Payload types used in this test: 4 voice, 2 image, 5 video and 6 location.
        assertEquals(4, voice.get("type").getAsInt());
        assertEquals(3, voice.get("timeTrad").getAsInt());
        assertTrue(voice.get("url").getAsString().startsWith("http"));
        assertEquals("[Voice]", WKIM.getInstance().getConversationManager().getWithChannel(bob.uid, WKChannelType.PERSONAL).getWkMsg().baseContentMsgModel.getDisplayContent());

        function(chat, "Image");
        // pick answers the picker through the result listener the app registered, so no gallery
        // screen runs.
        pick(picture("photo.png"));
        JsonObject image = b.payload();
        assertEquals(2, image.get("type").getAsInt());
        assertTrue(image.get("url").getAsString().startsWith("http"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery opens once in 600 ms
        function(chat, "Video");
        File clip = new File(chat.getCacheDir(), "clip.mp4");
        // Two kilobytes of zeros make the file. Its length comes from the shadow retriever, where
        // 75000 ms is read as 75 seconds.
        Files.write(clip.toPath(), new byte[2048]);
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");
        pick(clip);
        JsonObject video = b.payload();
        assertEquals(5, video.get("type").getAsInt());
        assertEquals(75, video.get("second").getAsInt());
        String url = video.get("url").getAsString(), cover = video.get("cover").getAsString();
        assertTrue(cover.startsWith("http") && url.startsWith("http"));
        // Bob sends the same URLs back with second 9, which his bubble shows as 00:09.
        b.send(me.uid, "{\"type\":5,\"url\":\"" + url + "\",\"cover\":\"" + cover + "\",\"second\":9}"); // a video from Bob plays full screen
        await(() -> texts(chat).contains("00:09"));
        VideoSinglePlayerActivity player = open(chat, () -> clickText(chat.getWindow().getDecorView(), "00:09"), VideoSinglePlayerActivity.class);
        // The player receives the video URL and the cover URL as extras.
        assertEquals(List.of(url, cover), List.of(player.getIntent().getStringExtra("videoUrl"), player.getIntent().getStringExtra("videoImgUrl")));
        longClickText(chat.getWindow().getDecorView(), "00:09"); // a bubble that takes taps keeps its menu
        menu("Delete");
        assertFalse(texts(chat).contains("00:09"));

        // The saved user's latitude and longitude place the map picker, so the sent lat must equal
        // 48.8584.
        UserInfoCache.saveUserInfo(new Gson().fromJson("{\"uid\":\"" + me.uid + "\",\"latitude\":48.8584,\"longitude\":2.2945}", User.class));
        MapActivity picker = open(chat, () -> function(chat, "Location"), MapActivity.class);
        // tvSure confirms the picked place and finishes the picker.
        picker.findViewById(R.id.tvSure).performClick();
        await(picker::isFinishing);
        // Activities built separately do not pass results to each other, so the picker's result
        // code and data are handed to the chat by hand.
        shadowOf(chat).receiveResult(new Intent(chat, MapActivity.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        JsonObject place = b.payload();
        assertEquals(6, place.get("type").getAsInt());
        assertEquals(48.8584, place.get("lat").getAsDouble(), 1e-9);
        assertTrue(place.get("url").getAsString().startsWith("http"));
        // The location message leaves the sending state, so its upload and send have completed.
        await(() -> !texts(chat).contains(chat.getString(com.chat.uikit.R.string.chat_msg_sending)));
    }

    /** A message to a user who blocked Alice fails and shows "Resend"; once unblocked, resending delivers it. */
    @Test
    public void failedMessageIsResent() throws Exception {
        befriend(me, bob);
        MainActivity main = start();
        Peer b = new Peer(bob);
        synchronized (store) {
            // The key made of Bob's uid, >, and Alice's uid makes the backend refuse Alice's
            // messages to Bob.
            store.blocks.add(bob.uid + ">" + me.uid);
        }
        ChatActivity chat = chatWith(main, bob);
        type(chat, com.chat.uikit.R.id.editText, "hello?");
        chat.findViewById(com.chat.uikit.R.id.sendTV).performClick();
        // The refused message shows a Resend action.
        await(() -> texts(chat).contains("Resend"));

        synchronized (store) {
            store.blocks.remove(bob.uid + ">" + me.uid);
        }
        clickText(chat.getWindow().getDecorView(), "Resend");
        // After the unblock, Resend delivers the same text to Bob.
        assertEquals("hello?", b.payload().get("content").getAsString());
        await(() -> !texts(chat).contains("Resend") && !texts(chat).contains(chat.getString(com.chat.uikit.R.string.chat_msg_sending)));
    }

    /** A text with a sensitive word gets the warning under it; prohibited words show starred, in the chat and the list. */
    @Test
    public void sensitiveAndProhibitedWords() throws Exception {
        befriend(me, bob);
        MainActivity main = start();
        // Both word lists load after login, and the checks below need them to be present.
        await(() -> WKUIKitApplication.getInstance().sensitiveWords != null && !ProhibitWordModel.getInstance().getAll().isEmpty());
        ChatActivity chat = chatWith(main, bob);
        Peer b = new Peer(bob);
        b.send(me.uid, "{\"type\":1,\"content\":\"send it to my bank card\"}");
        await(() -> texts(chat).contains("send it to my bank card"));
        // Two seconds of looper time pass before the test waits for the warning under the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The warning's text is the tips field of the loaded sensitive words.
        await(() -> texts(chat).contains(WKUIKitApplication.getInstance().sensitiveWords.tips));

        b.send(me.uid, "{\"type\":1,\"content\":\"you idiot\"}");
        // The prohibited word shows as stars, and the raw text appears nowhere in the chat.
        await(() -> texts(chat).contains("you *****"));
        assertFalse(texts(chat).contains("you idiot"));
        chat.finish();
        // The conversation list also shows the starred form as the last message.
        assertTrue(texts(messageTab(main)).contains("you *****"));
    }

    /** The chat's settings, "Chat background", a picture from the album: the chat shows it behind the messages. */
    @Test
    public void chatBackground() {
        befriend(me, bob);
        MainActivity main = start();
        ChatActivity chat = chatWith(main, bob);
        ChatPersonalActivity settings = open(chat, () -> clickText(chat.getWindow().getDecorView(), "Settings"), ChatPersonalActivity.class);
        ChatBgSelectorActivity background = open(settings, () -> clickText(settings.getWindow().getDecorView(), "Chat background"),
                ChatBgSelectorActivity.class);
        // btnAlbum opens the picker, which pick then answers with beach.png.
        background.findViewById(com.chat.uikit.R.id.btnAlbum).performClick();
        pick(picture("beach.png"));
        // The chat's imageView gets a drawable once the picture is set.
        await(() -> ((ImageView) chat.findViewById(com.chat.uikit.R.id.imageView)).getDrawable() != null);
        // The chosen file's path is stored in the localExtra of Bob's channel, under chatBg.
        assertTrue(WKIM.getInstance().getChannelManager().getChannel(bob.uid, WKChannelType.PERSONAL).localExtra.get("chatBg").toString().endsWith("beach.png"));
    }

    /** Friends sorted by name (Chinese names by pinyin), the request count, deleting a friend, the saved groups. */
    @Test
    @Config(qualifiers = "h900dp")
    public void contacts() throws Exception {
        // With the tall screen from the h900dp qualifier, all four friend rows are laid out; names
        // reads only rows that are attached.
        Store.Account zhang = account("张伟"), li = account("李娜"), anna = account("Anna"), carol = account("Carol");
        for (Store.Account friend : List.of(bob, zhang, li, anna)) befriend(me, friend);
        // Carol sends her request to Alice through the API. It is the 1 awaited below.
        post(carol, "/im/friend/apply", "{\"uid\":\"" + me.uid + "\"}");
        MainActivity main = start();
        Peer b = new Peer(bob);
        View contacts = contactsTab(main);
        await(() -> texts(contacts).contains("李娜"));
        // Latin names come first, then Chinese names by pinyin, so 李娜 comes before 张伟.
        assertEquals(List.of("Anna", "Bob", "李娜", "张伟"), names(contacts));
        await(() -> texts(contacts).contains("1"), () -> texts(contacts).toString()); // Carol's request

        // moreIv is the menu button on Bob's row.
        row(contacts, "Bob", com.chat.uikit.R.id.moreIv).performClick();
        menu("Unfollow");
        await(() -> !names(contacts).contains("Bob"));
        // Bob receives a friendDeleted command over IM.
        assertEquals("friendDeleted", b.cmd().get("cmd").getAsString());
        synchronized (store) {
            // Store.pair gives the key of a friendship, and Bob's pair must be gone from the
            // backend.
            assertFalse(store.friends.contains(Store.pair(me.uid, bob.uid)));
        }
        // Saved groups is checked only by the screen it opens.
        open(main, () -> clickText(contacts, "Saved groups"), SaveGroupListActivity.class);
    }

    /** Bob's request reaches Alice (the new-friends count, the request list); accepting it makes both friends. */
    @Test
    public void friendRequestAccepted() throws Exception {
        MainActivity main = start();
        View contacts = contactsTab(main);
        Peer b = new Peer(bob);
        // Bob applies through the API. The request reaches Alice's app, which stores it in ApplyDB
        // together with its remark.
        post(bob, "/im/friend/apply", "{\"uid\":\"" + me.uid + "\",\"remark\":\"hi, Bob here\"}");
        await(() -> ApplyDB.getInstance().query(bob.uid) != null);
        assertEquals("hi, Bob here", ApplyDB.getInstance().query(bob.uid).remark);
        FriendApplyActivity requests = open(main, () -> clickText(contacts, "New friends"), FriendApplyActivity.class);
        await(() -> texts(requests).contains("Bob"));
        PersonHomeActivity home = open(requests, () -> clickText(requests.getWindow().getDecorView(), "Bob"), PersonHomeActivity.class);
        // The agree button is found by its string, once the profile screen shows it.
        await(() -> find(home.getWindow().getDecorView(), home.getString(R.string.str_asso_agree)) != null);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.str_asso_agree));
        // Accepting sends Bob a friendAccept command.
        assertEquals("friendAccept", b.cmd().get("cmd").getAsString());
        synchronized (store) {
            assertTrue(store.friends.contains(Store.pair(me.uid, bob.uid)));
        }
        // The app's local contacts catch up later, so this is polled.
        await(() -> WKContactsDB.getInstance().isFriend(bob.uid));
    }

    /** "+", "Add friends", find Carol by her number, "Add": the request is kept and Carol is told; the row says "Requested". */
    @Test
    public void addAFriend() throws Exception {
        Store.Account carol = account("Carol");
        MainActivity main = start();
        Peer c = new Peer(carol);
        messageTab(main);
        View tab = fragment(main.getSupportFragmentManager(), MsgMainFragment.class).requireView();
        tab.findViewById(com.chat.uikit.R.id.rightIv).performClick();
        idle();
        SearchUserActivity search = open(main, () -> clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add friends"),
                SearchUserActivity.class);
        // Searches for Carol's uno from her profile, submitted with the keyboard's search action.
        type(search, com.chat.uikit.R.id.searchEt, carol.profile.get("uno").getAsString());
        ((EditText) search.findViewById(com.chat.uikit.R.id.searchEt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> texts(search.findViewById(com.chat.uikit.R.id.searchRv)).contains("Carol"));
        // Her row has a drawable even though she has no avatar.
        assertTrue(((ImageView) row(search.findViewById(com.chat.uikit.R.id.searchRv), "Carol", com.chat.uikit.R.id.avatarView)).getDrawable() != null);
        clickText(search.getWindow().getDecorView(), "Add");
        // After Add, the row's text changes to Requested.
        await(() -> texts(search).contains("Requested"));
        // cmd reads packets until one whose payload carries type 99, here Carol's friendRequest
        // command.
        JsonObject request = c.cmd();
        assertEquals("friendRequest", request.get("cmd").getAsString());
        // The command's param names Alice as the applicant.
        assertEquals(me.uid, request.getAsJsonObject("param").get("apply_uid").getAsString());
    }

    /** A friend's note, set from the contacts: kept by the backend and shown for the friend in the app. */
    @Test
    public void friendRemark() {
        befriend(me, bob);
        MainActivity main = start();
        View contacts = contactsTab(main);
        await(() -> texts(contacts).contains("Bob"));
        row(contacts, "Bob", com.chat.uikit.R.id.moreIv).performClick();
        // Set note in the menu of Bob's row opens the remark screen.
        MURemarkActivity remark = open(main, () -> menu("Set note"), MURemarkActivity.class);
        await(() -> "Bob".contentEquals(((EditText) remark.findViewById(com.chat.uikit.R.id.related_nick)).getText())); // the name, once loaded
        type(remark, com.chat.uikit.R.id.related_nick, "Bobby");
        ((TitleBar) remark.findViewById(com.chat.uikit.R.id.titleBar)).getRightView().performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(remark::isFinishing);
        synchronized (store) {
            // The backend stores the note under Alice's uid, >, and Bob's uid.
            assertEquals("Bobby", store.remarks.get(me.uid + ">" + bob.uid));
        }
        // The app's channel for Bob carries the note as channelRemark.
        assertEquals("Bobby", WKIM.getInstance().getChannelManager().getChannel(bob.uid, WKChannelType.PERSONAL).channelRemark);
    }

    /** The search finds the friend and the group by name and the chat by a word of its messages; a result opens the chat. */
    @Test
    public void searchContactsAndMessages() throws Exception {
        befriend(me, bob);
        // Bob creates a group with Alice. data.groupNo in the answer is the group's channel id.
        String groupNo = post(bob, "/im/group/createGroup", "{\"uids\":[\"" + me.uid + "\"]}").getAsJsonObject("data").get("groupNo").getAsString();
        MainActivity main = start();
        Peer b = new Peer(bob);
        b.send(me.uid, "{\"type\":1,\"content\":\"lunch at noon?\"}");
        // Channel type 2 addresses the group.
        b.send(groupNo, 2, "{\"type\":1,\"content\":\"welcome\"}");
        View list = messageTab(main);
        await(() -> texts(list).contains("lunch at noon?") && texts(list).contains("welcome"));
        awaitChannel(bob);
        // getChannel takes the channel type as a byte, hence the cast.
        await(() -> WKIM.getInstance().getChannelManager().getChannel(groupNo, (byte) 2) != null);
        View tab = fragment(main.getSupportFragmentManager(), MsgMainFragment.class).requireView();
        SearchAllActivity search = open(main, () -> tab.findViewById(com.chat.uikit.R.id.searchIv).performClick(), SearchAllActivity.class);
        // Each type call replaces the field's text, and the search reacts to that change.
        type(search, com.chat.uikit.R.id.searchEt, "Bo");
        // section lists a section's title, then its hits.
        assertEquals(List.of("Friends", "Bob"), section(search, com.chat.uikit.R.id.friendLayout));
        assertEquals(List.of("Groups", BackendServer.groups().groups.get(groupNo).name), section(search, com.chat.uikit.R.id.groupLayout));
        type(search, com.chat.uikit.R.id.searchEt, "lunch");
        // Compared as a set, since this test does not fix the section's order of title, name and
        // text.
        assertEquals(Set.of("Messages", "Bob", "lunch at noon?"), new HashSet<>(section(search, com.chat.uikit.R.id.msgLayout)));
        ChatActivity chat = open(search, () -> clickText(search.findViewById(com.chat.uikit.R.id.msgLayout), "Bob"), ChatActivity.class);
        // The message hit opens the chat with Bob's uid as the channelId extra.
        assertEquals(bob.uid, chat.getIntent().getStringExtra("channelId"));
    }

    /** A message forwarded from one chat to another conversation, found in the list by its name in any case. */
    @Test
    public void forwardAMessage() throws Exception {
        Store.Account carol = account("Carol");
        MainActivity main = start();
        Peer b = new Peer(bob), c = new Peer(carol);
        // Carol writes first, so Alice has a conversation with her to forward into.
        c.send(me.uid, "{\"type\":1,\"content\":\"hello from carol\"}");
        b.send(me.uid, "{\"type\":1,\"content\":\"pass this on\"}");
        View list = messageTab(main);
        await(() -> texts(list).contains("pass this on") && texts(list).contains("Carol"));
        ChatActivity chat = open(main, () -> clickText(list, "Bob"), ChatActivity.class);
        longClickText(chat.getWindow().getDecorView(), "pass this on");
        ChooseChatActivity choose = open(chat, () -> menu("Forward"), ChooseChatActivity.class);
        // The lowercase query carol must still find Carol.
        type(choose, com.chat.uikit.R.id.searchEt, "carol");
        idle();
        clickText(choose.getWindow().getDecorView(), "Carol");
        ((TitleBar) choose.findViewById(com.chat.uikit.R.id.titleBar)).getRightView().performClick();
        assertEquals("pass this on", c.payload().get("content").getAsString());
    }

    /** Rules: a blank text sends nothing; deleting a friend's conversation keeps the friend and no sync brings it back. */
    @Test
    public void blankTextAndDeletedConversation() throws Exception {
        befriend(me, bob);
        MainActivity main = start();
        new Peer(bob).send(me.uid, "{\"type\":1,\"content\":\"ping\"}");
        View list = messageTab(main);
        await(() -> texts(list).contains("ping"));
        ChatActivity chat = open(main, () -> clickText(list, "Bob"), ChatActivity.class);
        // Three spaces and nothing else.
        type(chat, com.chat.uikit.R.id.editText, "   ");
        chat.findViewById(com.chat.uikit.R.id.sendTV).performClick();
        idle();
        // Bob's ping is still the only message, so the blank text was not kept.
        assertEquals(1, WKIM.getInstance().getMsgManager().getWithChannel(bob.uid, WKChannelType.PERSONAL, 10).size());

        longClickText(list, "Bob");
        menu("Delete");
        await(() -> !texts(list).contains("Bob"));
        // The backend sync drops the conversation too, so no later sync can restore it.
        await(() -> get(me, "/im/conversation/sync").getAsJsonArray("data").isEmpty());
        View contacts = contactsTab(main);
        // Bob stays a friend in the contacts.
        await(() -> texts(contacts).contains("Bob"));
    }

    // ---- the way the user goes

    private MainActivity start() {
        // setup brings MainActivity to resumed. Waiting for status 1 in statuses lets the IM
        // connection come up before the test goes on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> statuses.contains(1));
        return main;
    }

    /** The chat with the user, opened from the friend's row of the contacts. */
    private ChatActivity chatWith(MainActivity main, Store.Account account) {
        View contacts = contactsTab(main);
        // The rows show the uname from the account's profile.
        await(() -> texts(contacts).contains(account.profile.get("uname").getAsString()));
        // trustMeTv is the row's button that opens the chat.
        View chatButton = row(contacts, account.profile.get("uname").getAsString(), com.chat.uikit.R.id.trustMeTv);
        return open(main, chatButton::performClick, ChatActivity.class);
    }

    private View contactsTab(MainActivity main) {
        messageTab(main);
        View tab = fragment(main.getSupportFragmentManager(), MsgMainFragment.class).requireView();
        clickText(tab, main.getString(com.chat.uikit.R.string.chat_tab_contacts));
        return fragment(main.getSupportFragmentManager(), MyContactsFragment.class).requireView();
    }

    /** Taps the chat tool bar's icon (0 voice, 1 more). */
    private static void toolbar(ChatActivity chat, int index) {
        RecyclerView bar = chat.findViewById(com.chat.uikit.R.id.toolbarRecyclerView);
        // getChildAt counts only laid-out children, so the index holds while all the icons are on
        // screen.
        bar.getChildAt(index).performClick();
        idle();
    }

    /** Opens the "more" panel and taps its function. */
    private static void function(ChatActivity chat, String name) {
        if (chat.findViewById(com.chat.uikit.R.id.more_panel).getVisibility() != View.VISIBLE) toolbar(chat, 1);
        clickText(chat.findViewById(com.chat.uikit.R.id.more_panel), name);
    }

    /** The device's gallery answers the picker with these files. */
    private static void pick(File... files) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            result.add(media);
        }
        // Calls the result listener in the selector's current config, the one set by the app's
        // picker call, so the gallery screen itself never runs.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        idle();
    }

    private static File picture(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 64 by 48 PNG in the cache directory; any write failure fails the test.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** The Message tab's conversation list. */
    private View messageTab(MainActivity main) {
        // tvMessage is MainActivity's Message tab button.
        main.findViewById(R.id.tvMessage).performClick();
        idle();
        // ChatFragment holds the conversation list.
        return fragment(main.getSupportFragmentManager(), com.chat.uikit.fragment.ChatFragment.class).requireView();
    }

    /** Does what opens the next screen, and builds the screen it started. */
    private <T extends Activity> T open(Activity from, Runnable action, Class<T> cls) {
        action.run();
        idle();
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the started intent so its extras reach onCreate, and setup runs it to
        // resumed.
        T next = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return next;
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            // Searches depth first through each added fragment's child manager.
            T found = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (found != null) return found;
        }
        return null;
    }

    // ---- what the user sees

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        // Runs the looper first, so posted updates show.
        idle();
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditTexts and buttons are TextViews too, so their texts are collected as well.
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters of the shown CharSequence, so styled text still
        // matches.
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

    /** The texts of the list's rows, top down (name, last message, unread count). */
    private static List<String> rows(View list) {
        RecyclerView rv = list.findViewById(com.chat.uikit.R.id.recyclerView);
        // Without a recyclerView, the view's own texts are used, as when row passes in a single
        // row.
        List<String> out = rv == null ? texts(list) : new ArrayList<>();
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) { // the conversations, below the list's header
            // Children whose adapter position is below the header count are header rows, and they
            // are skipped.
            if (rv.getChildAdapterPosition(rv.getChildAt(i)) >= ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount()) collect(rv.getChildAt(i), out);
        }
        // Drops empty texts, hh:mm times and texts starting with Pull; for example, Bob, 12:30,
        // hi, 1 becomes Bob, hi, 1.
        out.removeIf(t -> t.isEmpty() || t.matches("\\d\\d:\\d\\d") || t.startsWith("Pull"));
        return out;
    }

    /** The names of the friend rows, top down. */
    private static List<String> names(View contacts) {
        List<String> out = new ArrayList<>();
        RecyclerView list = contacts.findViewById(com.chat.uikit.R.id.friendRv);
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are read, so rows off screen are missing.
            out.add(String.valueOf(((TextView) list.getChildAt(i).findViewById(com.chat.uikit.R.id.userName)).getText()));
        }
        return out;
    }

    /** The view (by id) in the row that shows the text. */
    private static View row(View list, String text, int id) {
        View view = find(list, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view.findViewById(id);
    }

    /** The texts of a search section (its title, then its rows), or nothing while it is hidden. */
    private static List<String> section(Activity activity, int id) {
        List<String> out = texts(activity.findViewById(id));
        out.removeIf(String::isEmpty);
        return out;
    }

    /** The texts of the row that shows text. */
    private static List<String> row(View list, String text) {
        View view = find(list, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return rows(view);
    }

    private static void longClickText(View root, String text) {
        View view = find(root, text);
        while (!view.isLongClickable() && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent(); // the view a finger holds
        view.performLongClick();
        idle();
    }

    /** Taps the item of the menu shown last. */
    private static void menu(String title) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (title.contentEquals(popup.getMenu().getItem(i).getTitle())) {
                // The shadow holds the menu's listener, which is called as a real tap would call
                // it.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
                idle();
                return;
            }
        }
        // A missing item fails the test with the title that was asked for.
        throw new AssertionError("no " + title);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // ---- the stand-ins

    private Store.Account account(String name) {
        synchronized (store) {
            JsonObject profile = new JsonObject();
            profile.addProperty("uname", name);
            // store.newId makes each email unique, and only uname is set in the profile.
            return store.newAccount(name.toLowerCase() + "." + store.newId() + "@chat.example", "secret123", profile);
        }
    }

    /** A backend call made as the user (a JSON body), answered as {code, msg, data}. */
    private JsonObject post(Store.Account account, String path, String body) throws Exception {
        return call(account, "POST", path, body);
    }

    private JsonObject get(Store.Account account, String path) {
        try {
            return call(account, "GET", path, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject call(Store.Account account, String method, String path, String body) throws Exception {
        String token;
        synchronized (store) {
            // Opens a new backend session for the account on each call.
            token = store.openSession(account);
        }
        // Trailing slashes are cut from the base URL, so the path's leading slash is not doubled.
        HttpURLConnection http = (HttpURLConnection) new URL(HttpUrl.getBaseUrl().replaceAll("/+$", "") + path).openConnection();
        http.setRequestMethod(method);
        // The session token goes in the token header.
        http.setRequestProperty("token", token);
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Any code other than 0 fails the test, with the whole answer as the failure message.
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        return answer;
    }

    private static ChatApi chatApi() {
        return BackendServer.chatApi();
    }

    /** Waits until the app knows the user (the friend list synced at the IM login). */
    private static void awaitChannel(Store.Account account) {
        await(() -> WKIM.getInstance().getChannelManager().getChannel(account.uid, WKChannelType.PERSONAL) != null);
    }

    private void befriend(Store.Account a, Store.Account b) {
        synchronized (store) {
            // Store.pair gives the friendship key for the two uids.
            store.friends.add(Store.pair(a.uid, b.uid));
        }
    }

    /** Runs what is due on the main thread, and the next frame (layout). */
    private static void idle() {
        // Robolectric's looper clock moves only with idleFor, so each call advances it by 20 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits for the app's IM and request threads, running what they post to the main thread. */
    private static void await(BooleanSupplier condition, java.util.function.Supplier<String> why) {
        try {
            await(condition);
        } catch (AssertionError e) {
            // Replaces the bare timed-out message with the state text that why reports.
            throw new AssertionError(why.get());
        }
    }

    private static void await(BooleanSupplier condition) {
        // Ten seconds of real time, measured with nanoTime because the looper clock is separate.
        // Each round idles 20 ms of looper time, then sleeps 20 ms.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            try {
                // The real sleep gives the IM and HTTP threads time to work.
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
            // Connects to the IM host and port that the app uses.
            socket = new Socket(HttpUrl.getImHttp(), HttpUrl.getIMPort());
            // A 10 s read timeout; packet waits for ready() before reading.
            socket.setSoTimeout(10000);
            // Added before login, so logOut closes the socket even if the login check fails.
            peers.add(this);
            in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            // packetType 1 logs in with the backend session, and the answer must carry status 1.
            write("{\"packetType\":1,\"uid\":\"" + account.uid + "\",\"token\":\"" + token + "\",\"deviceFlag\":0}");
            assertEquals(1, next().get("status").getAsInt());
        }

        void send(String to, String payload) throws Exception {
            send(to, 1, payload);
        }

        void send(String to, int channelType, String payload) throws Exception {
            JsonObject send = new JsonObject();
            send.addProperty("packetType", 3);
            // clientSeq is always 1, and clientMsgNo is a fresh UUID for every message.
            send.addProperty("clientSeq", 1);
            send.addProperty("clientMsgNo", UUID.randomUUID().toString());
            send.addProperty("channelID", to);
            send.addProperty("channelType", channelType);
            send.addProperty("payload", payload);
            send.addProperty("noPersist", false);
            send.addProperty("redDot", true);
            write(send.toString());
            // Consumes the server's reply, so the next read starts after it.
            next(); // the ack
        }

        /** The payload of the next message. */
        JsonObject payload() throws Exception {
            return JsonParser.parseString(next().get("payload").getAsString()).getAsJsonObject();
        }

        /** The next command (its payload: cmd, param). */
        JsonObject cmd() throws Exception {
            while (true) {
                JsonObject packet = packet();
                // A command is a packet whose payload string contains type 99.
                if (packet.has("payload") && packet.get("payload").getAsString().contains("\"type\":99")) {
                    return JsonParser.parseString(packet.get("payload").getAsString()).getAsJsonObject();
                }
            }
        }

        /** The next packet other than a command. */
        JsonObject next() throws Exception {
            while (true) {
                JsonObject packet = packet();
                // Packets with no payload, such as acknowledgements, are returned as non-commands.
                if (!packet.has("payload") || !packet.get("payload").getAsString().contains("\"type\":99")) return packet;
            }
        }

        /** The next packet, the app's main thread running meanwhile. */
        private JsonObject packet() throws Exception {
            // Polls ready() while the app's looper runs, since the app may need to run before the
            // awaited packet is sent. readLine then takes one JSON line.
            await(() -> {
                try {
                    return in.ready();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            return JsonParser.parseString(in.readLine()).getAsJsonObject();
        }

        private void write(String line) throws Exception {
            OutputStream out = socket.getOutputStream();
            // One JSON packet per line, matching readLine on the other side.
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }
}
