/*
 * Drives the app's group, red-packet, notice and interaction screens end to end under Robolectric:
 * each test builds MainActivity on its Message tab, then walks from screen to screen by tapping
 * views found by their text and building each next activity from the intent the previous one
 * recorded. The other users act in two ways: through HTTP calls to the backend whose address comes
 * from the detv.server system property, and through Peer objects that hold raw IM sockets
 * exchanging newline-delimited JSON. Accounts, friends, follows and videos live in the shared
 * Store, and the test changes them only under its lock. Waiting is done by polling: await advances
 * the main looper and sleeps until a condition holds, so replies from background threads can reach
 * the UI.
 */
package com.chat.uikit.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.EditNoticeActivity;
import com.chat.uikit.R;
import com.chat.uikit.SetRelatedNickNameActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.manager.IMHelper;
import com.chat.uikit.ui.system.SystemMessageDetailActivity;
import com.chat.uikit.ui.system.SystemNoticeActivity;
import com.chat.uikit.wh.group.activity.ComplaintActivity;
import com.chat.uikit.wh.group.activity.EditAdminActivity;
import com.chat.uikit.wh.group.activity.ForbiddenActivity;
import com.chat.uikit.wh.group.activity.GroupChatChooseContactsActivity;
import com.chat.uikit.wh.group.activity.InteractionActivity;
import com.chat.uikit.wh.group.activity.RemoveGroupMemberActivity;
import com.chat.uikit.wh.group.activity.SaveGroupListActivity;
import com.chat.uikit.wh.group.activity.SayHelloActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.bar.TitleBar;
import com.ralrotia.baselib.constant.HttpUrl;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.module_im.activity.GroupRedPgDetailActivity;
import com.tv.detv.module_im.activity.GroupSendRedPacketActivity;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.GroupApi;
import com.tv.detv.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The group jobs, each from the start (Main → Message tab → …): the app's user against the backend and IM
 * stand-ins, the other users through backend calls and plain IM socket clients.
 */
@RunWith(BackendTestRunner.class)
public class GroupJobsTest {
    /**
     * One client is shared by every test; each call opens its own response and closes it.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Set in logIn before any account is made; its monitor also guards every change the test makes
     * to accounts, friends, follows and videos.
     */
    private Store store;
    /**
     * A fresh set of accounts is made for each test; only me is logged into the app, while bob and
     * carol act through api and Peer.
     */
    private Store.Account me, bob, carol;
    /**
     * Every Peer adds its socket here, so logOut can close it even when a test fails part-way.
     */
    private final List<Socket> peers = new ArrayList<>();
    /**
     * Filled only by next, so resume and recreate work only on activities opened through next, not
     * on the one main() builds.
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /**
     * Runs before each test; the token and uid must be in UserInfoCache before main() builds
     * MainActivity, so the app starts logged in as me.
     */
    @Before
    public void logIn() {
        IMHelper.Companion.getInstance().loginOut(false); // whatever connection an earlier test class left open
        store = BackendServer.store();
        // Each call to user gives a new email, so no two tests share an account.
        me = user("Me");
        bob = user("Bob");
        carol = user("Carol");
        UserInfoCache.saveToken(session(me));
        UserInfoCache.saveUserId(me.uid);
    }

    @After
    public void logOut() throws Exception {
        // The app's IM connection is closed and the looper drained before the peer sockets are
        // closed.
        IMHelper.Companion.getInstance().loginOut(false);
        idle();
        for (Socket socket : peers) socket.close();
    }

    /** A group created from the "+" menu with two friends, a third added from its info, and an admin chosen. */
    @Test
    public void createGroupAddMembersChooseAdmin() {
        // Dave becomes my friend but is left out of the first choice, so he is the one contact the
        // add screen offers later.
        Store.Account dave = user("Dave");
        friends(me, bob, carol, dave);
        MainActivity main = main();
        // The right icon opens the "+" menu; dialogView finds it by the id of its list.
        main.findViewById(R.id.rightIv).performClick();
        tap(dialogView(R.id.recyclerView), main.getString(R.string.create_group_chat));
        GroupChatChooseContactsActivity create = next(main, GroupChatChooseContactsActivity.class);
        RecyclerView friends = create.findViewById(R.id.recyclerView);
        // Three friends are listed: Bob, Carol and Dave.
        await(() -> friends.getAdapter().getItemCount() == 3);
        tap(friends, "Bob");
        tap(friends, "Carol");
        create.findViewById(R.id.submitTv).performClick();
        ChatActivity chat = next(create, ChatActivity.class);
        // The chat's channelId extra is the group number the backend assigned.
        String groupNo = chat.getIntent().getStringExtra("channelId");
        // List equality checks order as well as membership: me first, then the two chosen friends
        // in the order they were tapped.
        assertEquals(List.of(me.uid, bob.uid, carol.uid), members(groupNo));

        GroupDetailActivity detail = detail(chat);
        RecyclerView grid = detail.findViewById(R.id.userRecyclerView);
        await(() -> grid.getAdapter().getItemCount() == 5); // three members, add, remove
        tap(grid, detail.getString(R.string.add));
        GroupChatChooseContactsActivity add = next(detail, GroupChatChooseContactsActivity.class);
        RecyclerView others = add.findViewById(R.id.recyclerView);
        // Only Dave is offered, since the other two friends are already members.
        await(() -> others.getAdapter().getItemCount() == 1);
        tap(others, "Dave");
        add.findViewById(R.id.submitTv).performClick();
        await(() -> members(groupNo).contains(dave.uid));

        detail.findViewById(R.id.group_admin).performClick();
        EditAdminActivity admins = next(detail, EditAdminActivity.class);
        // The add-admin button is clicked only after it becomes enabled.
        await(() -> admins.findViewById(R.id.addGroupManagerTv).isEnabled());
        admins.findViewById(R.id.addGroupManagerTv).performClick();
        // peek rather than get leaves the intent queued for next, and keeps the request to hand
        // its result back later.
        Intent request = shadowOf(admins).peekNextStartedActivity();
        GroupChatChooseContactsActivity choose = next(admins, GroupChatChooseContactsActivity.class);
        RecyclerView candidates = choose.findViewById(R.id.recyclerView);
        // The candidates are the three members other than me.
        await(() -> candidates.getAdapter().getItemCount() == 3);
        tap(candidates, "Bob");
        ((TitleBar) choose.findViewById(R.id.titleBar)).getRightView().performClick();
        await(choose::isFinishing);
        // Activities built one by one do not pass results to each other, so the chooser's result
        // code and intent are delivered to the admin screen by hand, under the original request.
        shadowOf(admins).receiveResult(request, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        RecyclerView adminList = admins.findViewById(R.id.adminRv);
        await(() -> adminList.getAdapter().getItemCount() == 1);
        assertEquals("Bob", text(adminList, 0, R.id.nameTv));
        // The backend's stored role array for Bob must start with 2 once he has been chosen.
        assertEquals(2, BackendServer.groups().groups.get(groupNo).roles.get(bob.uid)[0]);
    }

    /** Settings: the group's name, my nickname in it and its notice; mute all, after which a member's message is refused. */
    @Test
    public void manageGroupSettingsAndMuteAll() throws Exception {
        String groupNo = group(me, bob, carol);
        // Bob's connection is made first: his message in openChat is what brings the group into
        // the conversation list.
        Peer bobIm = new Peer(bob);
        GroupDetailActivity detail = detail(openChat(main(), groupNo, bobIm));
        // The default name is the members' names joined with "、".
        await(() -> "Me、Bob、Carol".equals(text(detail.findViewById(R.id.groupNameLayout), R.id.nameTv)));

        detail.findViewById(R.id.groupNameLayout).performClick();
        SetRelatedNickNameActivity rename = next(detail, SetRelatedNickNameActivity.class);
        ((EditText) rename.findViewById(R.id.related_nick)).setText("Weekend hikes");
        ((TitleBar) rename.findViewById(R.id.titleBar)).getRightView().performClick();
        // Each save asks in an AlertDialog; confirm taps its positive button.
        confirm();
        await(rename::isFinishing);

        detail.findViewById(R.id.groupNickname).performClick();
        SetRelatedNickNameActivity nickname = next(detail, SetRelatedNickNameActivity.class);
        ((EditText) nickname.findViewById(R.id.related_nick)).setText("Guide");
        ((TitleBar) nickname.findViewById(R.id.titleBar)).getRightView().performClick();
        confirm();
        await(nickname::isFinishing);

        detail.findViewById(R.id.noticeLayout).performClick();
        // This instance is rotated before its question is answered, hence the name.
        EditNoticeActivity unturned = next(detail, EditNoticeActivity.class);
        ((EditText) unturned.findViewById(R.id.noticeContent)).setText("Meet at 8");
        ((TitleBar) unturned.findViewById(R.id.titleBar)).getRightView().performClick();
        // Drains the looper so the question dialog is showing before the rotation.
        idle();
        // turned with the question open, which could no longer reach the screen: it closes, and is asked again
        EditNoticeActivity notice = (EditNoticeActivity) controllers.get(unturned).recreate().get();
        idle();
        // The latest dialog is the one opened before the rotation, and it must have closed.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        ((TitleBar) notice.findViewById(R.id.titleBar)).getRightView().performClick();
        confirm();
        await(notice::isFinishing);

        // Pausing and resuming lets the detail screen reload what the three sub-screens changed.
        resume(detail);
        await(() -> "Weekend hikes".equals(text(detail.findViewById(R.id.groupNameLayout), R.id.nameTv)));
        assertEquals("Guide", text(detail, R.id.tvNickname));
        assertEquals("Meet at 8", text(detail, R.id.noticeTv));

        detail.findViewById(R.id.muteLayout).performClick();
        ForbiddenActivity mute = next(detail, ForbiddenActivity.class);
        CompoundButton all = mute.findViewById(R.id.forbiddenSw);
        // The switch is marked pressed before the click, the way a touch would leave it.
        all.setPressed(true);
        all.performClick();
        confirm();
        await(mute::isFinishing);
        // After mute-all is confirmed, the stored group's ban field is 1.
        assertEquals(1, BackendServer.groups().groups.get(groupNo).ban);
        // Bob is a plain member; channel type 2 goes with a group number here.
        bobIm.send(groupNo, 2, "{\"type\":1,\"content\":\"still there?\"}");
        // The type-4 reply to Bob's send carries the reason code, which must equal GroupApi.MUTED.
        assertEquals(GroupApi.MUTED, bobIm.next(p -> p.get("packetType").getAsInt() == 4).get("reasonCode").getAsInt());
    }

    /** A member who is not my friend is named in the chat as the member list names her: by her nickname in the group. */
    @Test
    public void senderNamedByHerNicknameInTheGroup() throws Exception {
        // group() makes the owner Bob a friend of me and of Carol, but never makes me a friend of
        // Carol.
        String groupNo = group(bob, me, carol);
        // Carol sets her own remark in the group through the backend, before the app starts.
        api(carol, "/im/group/updateMemberRemark", "{\"groupId\":\"" + groupNo + "\",\"remark\":\"Cee\"}");
        ChatActivity chat = openChat(main(), groupNo, new Peer(carol));
        // Passes as soon as any TextView in the chat window shows "Cee".
        await(() -> find(chat.getWindow().getDecorView(), v -> v instanceof TextView && "Cee".equals(String.valueOf(((TextView) v).getText()))) != null);
    }

    /** A member who is not my friend shows in the chat with her initial, not her uid's first digit. */
    @Test
    public void senderNotMyFriendShownByHerInitial() throws Exception {
        // Carol's peer sends "hello all" inside openChat, so her message is on screen.
        ChatActivity chat = openChat(main(), group(bob, me, carol), new Peer(carol));
        // The avatar's private "initial" field is read by reflection.
        await(() -> find(chat.getWindow().getDecorView(), v -> v instanceof AvatarView && "C".equals(ReflectionHelpers.getField(v, "initial"))) != null);
    }

    /** Members: a member removed gets no more of the group's messages; report, save to contacts; the owner dissolves it. */
    @Test
    public void removeReportSaveAndDissolve() throws Exception {
        Store.Account dave = user("Dave");
        String groupNo = group(me, bob, carol, dave);
        // All three peers connect before any change, so each one sees what follows.
        Peer bobIm = new Peer(bob), daveIm = new Peer(dave), carolIm = new Peer(carol);
        ChatActivity chat = openChat(main(), groupNo, bobIm);
        GroupDetailActivity detail = detail(chat);
        RecyclerView grid = detail.findViewById(R.id.userRecyclerView);
        // Six tiles: four members plus the add tile and the remove tile.
        await(() -> grid.getAdapter().getItemCount() == 6);
        tap(grid, detail.getString(R.string.group_remove_member));
        RemoveGroupMemberActivity remove = next(detail, RemoveGroupMemberActivity.class);
        RecyclerView members = remove.findViewById(R.id.recyclerView);
        // The remove list holds the three members other than me.
        await(() -> members.getAdapter().getItemCount() == 3);
        tap(members, "Dave");
        ((TitleBar) remove.findViewById(R.id.titleBar)).getRightView().performClick();
        confirm();
        await(remove::isFinishing);
        // Dave's first packet whose payload mentions "cmd" must carry channelDelete.
        assertEquals("channelDelete", cmd(daveIm.next(p -> p.has("payload") && p.get("payload").getAsString().contains("\"cmd\""))));
        bobIm.send(groupNo, 2, "{\"type\":1,\"content\":\"Dave left\"}");
        // Waiting until Carol receives the message shows it was delivered, before checking that
        // Dave got nothing.
        carolIm.next(p -> p.get("packetType").getAsInt() == 5 && p.get("payload").getAsString().contains("Dave left"));
        // nothing watches Dave's socket for one second of quiet.
        assertTrue(daveIm.nothing(p -> p.get("packetType").getAsInt() == 5));

        detail.findViewById(R.id.reportLayout).performClick();
        ComplaintActivity report = next(detail, ComplaintActivity.class);
        // The report screen lays out 30 reason entries.
        assertEquals(30, ((ViewGroup) report.findViewById(R.id.flowLayout)).getChildCount());

        detail.findViewById(R.id.saveToContactsSwitch).performClick();
        // Turning the switch on saves the group; the backend's saved list is polled until it holds
        // one group.
        await(() -> api(me, "/im/group/getSaveGroupList", null).getAsJsonArray("data").size() == 1);

        detail.findViewById(R.id.dissLayout).performClick();
        confirm();
        // Dissolving after the confirmation closes the detail screen and, as checked next, the
        // chat too.
        await(detail::isFinishing);
        assertTrue(chat.isFinishing());
        // The backend keeps no members once the group is dissolved.
        assertTrue(BackendServer.groups().memberUids(groupNo).isEmpty());
        // Bob, still a member until the end, is also sent channelDelete.
        assertEquals("channelDelete", cmd(bobIm.next(p -> p.has("payload") && p.get("payload").getAsString().contains("\"cmd\""))));
    }

    /** Removed and added back while offline, at her next login she finds the group with what came after. */
    @Test
    public void removedAndAddedBackWhileOffline() throws Exception {
        String groupNo = group(bob, me, carol);
        // Both changes happen before the app is built, so its user is offline through them.
        api(bob, "/im/group/delMember", "{\"groupId\":\"" + groupNo + "\",\"uids\":\"" + me.uid + "\"}");
        api(bob, "/im/group/addMember", "{\"groupId\":\"" + groupNo + "\",\"toUid\":\"" + me.uid + "\"}");
        Peer bobIm = new Peer(bob);
        bobIm.send(groupNo, 2, "{\"type\":1,\"content\":\"welcome back\"}");
        // Waits for the reply to Bob's send, so the message is stored before the app logs in.
        bobIm.next(p -> p.get("packetType").getAsInt() == 4);
        View root = main().getWindow().getDecorView();
        // isShown skips hidden views; the message must appear on the visible conversation list.
        await(() -> find(root, v -> v instanceof TextView && v.isShown() && "welcome back".equals(String.valueOf(((TextView) v).getText()))) != null);
    }

    /** A lucky red packet sent from the group chat, opened from its bubble and grabbed; the others grab the rest. */
    @Test
    public void groupRedPacket() throws Exception {
        // peas is also read by the backend's threads, so it is set under the store lock.
        synchronized (store) {
            me.peas = 500;
        }
        String groupNo = group(me, bob, carol);
        Peer bobIm = new Peer(bob);
        ChatActivity chat = openChat(main(), groupNo, bobIm);
        RecyclerView toolbar = chat.findViewById(R.id.toolbarRecyclerView);
        // Position 1 of the chat toolbar is the "more" item, and it exists only after layout.
        await(() -> toolbar.findViewHolderForAdapterPosition(1) != null);
        toolbar.findViewHolderForAdapterPosition(1).itemView.performClick(); // more
        tap(chat.findViewById(R.id.more_panel), chat.getString(R.string.chat_redpag));
        Intent request = shadowOf(chat).peekNextStartedActivity();
        GroupSendRedPacketActivity send = next(chat, GroupSendRedPacketActivity.class);
        // The type is changed to the lucky kind through a dialog listing the types.
        tap(send.getWindow().getDecorView(), send.getString(R.string.chat_change));
        tap(dialogView(R.id.recyclerView), send.getString(R.string.str_red_packet_type_spell));
        ((EditText) send.findViewById(com.tv.detv.R.id.tvMoney)).setText("100");
        // Example: "5" is typed on every poll, and with three members the field settles on "3".
        await(() -> { // no more parts than the group's members, once their number is known
            ((EditText) send.findViewById(com.tv.detv.R.id.edNumber)).setText("5");
            return "3".equals(text(send, com.tv.detv.R.id.edNumber));
        });
        send.findViewById(com.tv.detv.R.id.tvSend).performClick();
        await(send::isFinishing);
        // The 100 sent leaves 500 - 100 = 400.
        assertEquals(400, me.peas);
        // Hands the send screen's result to the chat by hand, as the chat needs it to post the
        // bubble message.
        shadowOf(chat).receiveResult(request, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        // The payload is a JSON string inside the packet, so it is parsed a second time to reach
        // redPacketId.
        JsonObject bubble = JsonParser.parseString(bobIm.next(p -> p.has("payload") && p.get("payload").getAsString().contains("redPacketId"))
                .get("payload").getAsString()).getAsJsonObject();
        String packetId = bubble.get("redPacketId").getAsString();

        RecyclerView messages = chat.findViewById(R.id.recyclerViewLayout).findViewById(R.id.recyclerView);
        // The bubble is a contentLayout holding the default blessing text.
        await(() -> find(messages, v -> v.getId() == R.id.contentLayout && find(v, t -> t instanceof TextView
                && send.getString(R.string.str_red_packet_bless_default_hint).equals(String.valueOf(((TextView) t).getText()))) != null) != null);
        find(messages, v -> v.getId() == R.id.contentLayout && find(v, t -> t.getId() == R.id.file_name_tv) != null).performClick();
        // The grab button sits in the dialog the bubble opens.
        dialogView(R.id.ivWithDraw).findViewById(R.id.ivWithDraw).performClick();
        GroupRedPgDetailActivity detail = next(chat, GroupRedPgDetailActivity.class);
        // the screen shows its loading state in place of the content until the detail comes
        await(() -> detail.findViewById(com.tv.detv.R.id.tvMoney) != null && text(detail, com.tv.detv.R.id.tvMoney).matches("\\d+"));
        long mine = Long.parseLong(text(detail, com.tv.detv.R.id.tvMoney));

        api(bob, "/im/redEnvelop/group/grab", "{\"id\":\"" + packetId + "\"}");
        api(carol, "/im/redEnvelop/group/grab", "{\"id\":\"" + packetId + "\"}");
        // A GET with the id in the query returns the whole record list once all parts are taken.
        JsonObject all = api(me, "/im/redEnvelop/group/grab?id=" + packetId, null).getAsJsonObject("data");
        long sum = 0;
        for (var r : all.getAsJsonArray("recordList")) sum += r.getAsJsonObject().get("quality").getAsLong();
        // The three parts add up to the 100 sent.
        assertEquals(100, sum);
        assertEquals(3, all.get("grabQuality").getAsInt());
        // My balance is 400 plus my own share.
        assertEquals(400 + mine, me.peas);
        // The 100 is split among the three members; Bob and Carol started with nothing.
        assertEquals(100, mine + bob.peas + carol.peas);
    }

    /** A stranger's greeting in the say-hello list; tapping it opens the chat, where the reply reaches the stranger. */
    @Test
    public void sayHelloListAndReply() throws Exception {
        // Eve is not my friend, so her message lands in the say-hello list.
        Store.Account eve = user("Eve");
        Peer eveIm = new Peer(eve);
        // Channel type 1 goes with a user id here: a message straight to me.
        eveIm.send(me.uid, 1, "{\"type\":1,\"content\":\"Hi, nice videos!\"}");
        eveIm.next(p -> p.get("packetType").getAsInt() == 4);
        MainActivity main = main();
        View reminds = main.getWindow().getDecorView();
        // The say-hello reminder counts one greeting.
        await(() -> "1".equals(remindNumber(reminds, main.getString(R.string.say_hello))));
        tap(reminds, main.getString(R.string.say_hello));
        SayHelloActivity hello = next(main, SayHelloActivity.class);
        RecyclerView list = hello.findViewById(R.id.mRv);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Eve", text(list, 0, R.id.userNameTv));
        assertEquals("Hi, nice videos!", text(list, 0, R.id.interactionContentTv));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatActivity chat = next(hello, ChatActivity.class);
        // The chat opens on Eve's uid.
        assertEquals(eve.uid, chat.getIntent().getStringExtra("channelId"));
        ((EditText) chat.findViewById(R.id.editText)).setText("Thanks!");
        chat.findViewById(R.id.sendTV).performClick();
        // Eve's socket must receive a message whose payload contains the reply.
        eveIm.next(p -> p.get("packetType").getAsInt() == 5 && p.get("payload").getAsString().contains("Thanks!"));
    }

    /** A new video of mine, for others to comment on and like; its id. */
    private String myNewVideo() {
        // Copies the first stored video and gives the copy a new id and my uid; deepCopy keeps
        // addProperty from changing the original.
        synchronized (store) {
            JsonObject video = store.videos.get(0).deepCopy();
            String videoId = store.newId();
            video.addProperty("videoId", videoId);
            video.addProperty("userId", me.uid);
            store.videos.add(video);
            return videoId;
        }
    }

    /** A comment on and a like of my video in the interactions, each marked read when opened. */
    @Test
    public void interactionsMarkedRead() {
        String videoId = myNewVideo();
        // Bob's comment and Carol's like make two unread interactions, hence the "2" checked
        // below.
        api(bob, "/video/comment/addComment", "{\"sourceId\":\"" + videoId + "\",\"content\":\"Love this\"}");
        api(carol, "/video/operating/videoLikeOrCancel", "{\"videoId\":\"" + videoId + "\",\"type\":1}");
        MainActivity main = main();
        View reminds = main.getWindow().getDecorView();
        await(() -> "2".equals(remindNumber(reminds, main.getString(R.string.interaction))));
        tap(reminds, main.getString(R.string.interaction));
        InteractionActivity interactions = next(main, InteractionActivity.class);
        // await returns the list once one of its shown rows holds the text.
        RecyclerView comments = await(() -> list(interactions, "Love this"));
        assertEquals("Bob", text(comments, 0, R.id.userNameTv));
        // The unread tag shows before the row is opened.
        assertEquals(View.VISIBLE, comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewUnReadTag).getVisibility());
        comments.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The video opens in another module's activity, so it is matched by its class name as a
        // string.
        Intent video = shadowOf(interactions).getNextStartedActivity();
        assertEquals("com.tv.detv.activity.TransActivity", video.getComponent().getClassName());
        assertEquals(videoId, video.getStringExtra("id"));
        // Opening the comment drops the unread count from 2 to 1.
        await(() -> api(me, "/im/message/review/unread/amount", null).get("data").getAsInt() == 1);

        ((ViewPager2) interactions.findViewById(R.id.vp)).setCurrentItem(1, false);
        RecyclerView likes = await(() -> list(interactions, "Liked your video"));
        // Compares the text colours of the two tabs.
        assertNotEquals(tab(interactions, 0).getCurrentTextColor(), tab(interactions, 1).getCurrentTextColor()); // the chosen tab looks different
        assertEquals("Carol", text(likes, 0, R.id.userNameTv));
        likes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening the like clears the last unread item.
        await(() -> api(me, "/im/message/review/unread/amount", null).get("data").getAsInt() == 0);
        // The likes tab ends up showing just its plain label.
        await(() -> interactions.getString(R.string.interaction_like).equals(tabText(interactions, 1)));
    }

    /** Pulled down after a new comment, the row that showed Bob's avatar now shows Carol, who has none: the placeholder, not his. */
    @Test
    public void interactionRowWithoutAvatarShowsThePlaceholder() {
        String videoId = myNewVideo();
        synchronized (store) {
            // Only Bob gets an avatar URL, under the Store's base address.
            bob.profile.addProperty("avatar", store.base + "media/avatar-bob.png");
        }
        api(bob, "/video/comment/addComment", "{\"sourceId\":\"" + videoId + "\",\"content\":\"Love this\"}");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), main.getString(R.string.interaction));
        InteractionActivity interactions = next(main, InteractionActivity.class);
        RecyclerView comments = await(() -> list(interactions, "Love this"));
        ImageView bobs = comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.userAvatarIv);
        // getCreatedFromResId is -1 for a drawable not made from a resource, here the picture
        // loaded from the URL.
        await(() -> bobs.getDrawable() != null && shadowOf(bobs.getDrawable()).getCreatedFromResId() == -1); // his picture, loaded

        api(carol, "/video/comment/addComment", "{\"sourceId\":\"" + videoId + "\",\"content\":\"Me too\"}");
        // The list's parent is the pull-to-refresh layout.
        SmartRefreshLayout refresh = (SmartRefreshLayout) comments.getParent();
        await(() -> { // pulled down, once the first refresh has settled
            refresh.autoRefresh();
            // autoRefresh is called again on each poll until Carol's newer comment heads the list
            // in the reused row.
            return "Carol".equals(text(comments, 0, R.id.userNameTv));
        });
        ImageView carols = comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.userAvatarIv);
        // The row that showed Bob's picture must now show the default_head_img resource.
        await(() -> shadowOf(carols.getDrawable()).getCreatedFromResId() == R.drawable.default_head_img);
    }

    /** The interactions screen, built again (the phone turned), shows its lists again. */
    @Test
    public void interactionsRebuiltWhenTurned() {
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), main.getString(R.string.interaction));
        InteractionActivity interactions = next(main, InteractionActivity.class);
        // recreate returns the same controller, now holding a new activity.
        ActivityController<? extends Activity> controller = controllers.get(interactions).recreate();
        idle();
        // The new instance is a different object and has its list again.
        assertTrue(controller.get() != interactions && controller.get().findViewById(R.id.mRv) != null);
    }

    /** A system notice and its detail; on the friends page, a new follower's notice opens a chat with them. */
    @Test
    public void systemAndFriendNotices() {
        synchronized (store) {
            // Records that Bob follows me, which makes the friend notice below.
            store.follows.add(bob.uid + ">" + me.uid);
        }
        MainActivity main = main();
        View reminds = main.getWindow().getDecorView();
        // The system-notice reminder shows 2.
        await(() -> "2".equals(remindNumber(reminds, main.getString(R.string.system_notice))));
        tap(reminds, main.getString(R.string.system_notice));
        SystemNoticeActivity notices = next(main, SystemNoticeActivity.class);
        RecyclerView system = await(() -> list(notices, "Watch short videos and short dramas, and invite your friends."));
        system.findViewHolderForAdapterPosition(0).itemView.performClick();
        SystemMessageDetailActivity detail = next(notices, SystemMessageDetailActivity.class);
        assertTrue(find(detail.getWindow().getDecorView(), v -> v instanceof TextView && "Welcome to DeTV".equals(String.valueOf(((TextView) v).getText()))) != null);
        // Opening the detail brings the system unread count to 0.
        await(() -> api(me, "/im/message/service/unread/count", null).getAsJsonObject("data").get("system").getAsInt() == 0);

        ((ViewPager2) notices.findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        RecyclerView friends = await(() -> list(notices, "Bob followed you"));
        friends.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatActivity chat = next(notices, ChatActivity.class);
        assertEquals(bob.uid, chat.getIntent().getStringExtra("channelId"));
        // Checked right after the chat opens, with no waiting.
        assertEquals(0, api(me, "/im/message/service/unread/count", null).getAsJsonObject("data").get("play").getAsInt());
    }

    /** The saved groups of the contacts page; one opens its group chat. */
    @Test
    public void savedGroups() {
        String groupNo = group(me, bob, carol);
        // Only the first group is saved; the second is made so the saved list can leave it out.
        api(me, "/im/group/saveGroup", "{\"groupId\":\"" + groupNo + "\"}");
        group(me, bob);
        MainActivity main = main();
        ViewPager pages = main.findViewById(R.id.mVp);
        // Page 1 of the main pager is the contacts page.
        pages.setCurrentItem(1, false);
        idle();
        main.findViewById(R.id.groupLayout).performClick();
        SaveGroupListActivity saved = next(main, SaveGroupListActivity.class);
        RecyclerView list = saved.findViewById(R.id.mRv);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The title is formatted from the group name and its member count of 3.
        assertEquals(saved.getString(R.string.group_title_content_str, "Me、Bob、Carol", 3), text(list, 0, R.id.groupTitleTv));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatActivity chat = next(saved, ChatActivity.class);
        assertEquals(groupNo, chat.getIntent().getStringExtra("channelId"));
    }

    /** Rules: a red packet is grabbed once (tapped again, it only shows its detail); once all are taken, a late member gets none. */
    @Test
    public void redPacketGrabbedOnceThenAllTaken() throws Exception {
        synchronized (store) {
            // Bob funds exactly the 10 he sends.
            bob.peas = 10;
        }
        Store.Account dave = user("Dave");
        // Four members but only two parts, so the third member to grab finds none left.
        String groupNo = group(bob, me, carol, dave);
        Peer bobIm = new Peer(bob);
        ChatActivity chat = openChat(main(), groupNo, bobIm);
        // Two parts from a total of 10, sent through the backend rather than the UI.
        String id = api(bob, "/im/redEnvelop/group/send", "{\"groupId\":\"" + groupNo + "\",\"type\":1,\"quantity\":2,\"totalPeas\":10}")
                .get("data").getAsString();
        // Bob's IM message announces the packet, and its greeting "Lucky" is what the bubble
        // shows.
        bobIm.send(groupNo, 2, "{\"type\":16,\"redPacketId\":\"" + id + "\",\"redPacketStates\":4,\"redPacketGreetings\":\"Lucky\"}");
        RecyclerView messages = chat.findViewById(R.id.recyclerViewLayout).findViewById(R.id.recyclerView);
        // A Supplier looks for the bubble again on each use, because the list may rebind its
        // views.
        Supplier<View> bubble = () -> find(messages, v -> v.getId() == R.id.contentLayout && find(v, t -> t instanceof TextView
                && "Lucky".equals(String.valueOf(((TextView) t).getText()))) != null);
        await(bubble).performClick();
        dialogView(R.id.ivWithDraw).findViewById(R.id.ivWithDraw).performClick();
        next(chat, GroupRedPgDetailActivity.class);
        long mine = me.peas;
        assertTrue(mine >= 1 && mine <= 9);
        String received = chat.getString(R.string.str_redpg_state_received);
        // The bubble then shows the received label.
        await(() -> find(bubble.get(), v -> v instanceof TextView && v.isShown() && received.equals(String.valueOf(((TextView) v).getText()))) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // a later tap
        bubble.get().performClick();
        next(chat, GroupRedPgDetailActivity.class);
        // The second tap only opens the detail; my balance does not change.
        assertEquals(mine, me.peas);

        api(carol, "/im/redEnvelop/group/grab", "{\"id\":\"" + id + "\"}");
        // Dave, the late member, must get an answer of type 1.
        assertEquals(1, api(dave, "/im/redEnvelop/group/grab", "{\"id\":\"" + id + "\"}").getAsJsonObject("data").get("type").getAsInt());
        // Carol took the other part, so the 10 adds up only if Dave got nothing.
        assertEquals(10, me.peas + carol.peas + dave.peas);
    }

    /** Rules: while the owner has muted all, my message to the group fails and reaches no member. */
    @Test
    public void mutedMemberCannotSend() throws Exception {
        String groupNo = group(bob, me, carol);
        Peer bobIm = new Peer(bob), carolIm = new Peer(carol);
        ChatActivity chat = openChat(main(), groupNo, bobIm);
        // Bob mutes everyone after the chat is already open.
        api(bob, "/im/group/updateGroup", "{\"groupId\":\"" + groupNo + "\",\"ban\":1}");
        ((EditText) chat.findViewById(R.id.editText)).setText("anyone?");
        chat.findViewById(R.id.sendTV).performClick();
        // The send fails, and the message then shows "Resend".
        await(() -> find(chat.getWindow().getDecorView(), v -> v instanceof TextView && "Resend".equals(String.valueOf(((TextView) v).getText()))) != null);
        // Carol's socket stays quiet about the message for one second.
        assertTrue(carolIm.nothing(p -> p.has("payload") && p.get("payload").getAsString().contains("anyone?")));
    }

    // --- helpers

    private void friends(Store.Account a, Store.Account... others) {
        // Makes a a friend of each of the others; the others are not made friends of one another.
        synchronized (store) {
            for (Store.Account o : others) store.friends.add(Store.pair(a.uid, o.uid));
        }
    }

    private List<String> members(String groupNo) {
        synchronized (store) {
            // Reads the backend's member uids for the group, under the store lock.
            return BackendServer.groups().memberUids(groupNo);
        }
    }

    /** The group chat from the conversation list, after a member's message made it appear there. */
    private ChatActivity openChat(MainActivity main, String groupNo, Peer member) throws Exception {
        // The member's message makes the group show in the conversation list; waiting for the
        // reply means it is stored first.
        member.send(groupNo, 2, "{\"type\":1,\"content\":\"hello all\"}");
        member.next(p -> p.get("packetType").getAsInt() == 4);
        String name;
        synchronized (store) {
            // The row is found by the group's name as the backend stores it.
            name = BackendServer.groups().groups.get(groupNo).name;
        }
        View root = main.getWindow().getDecorView();
        await(() -> find(root, v -> v instanceof TextView && name.equals(String.valueOf(((TextView) v).getText()))) != null);
        tap(root, name);
        return next(main, ChatActivity.class);
    }

    private GroupDetailActivity detail(ChatActivity chat) {
        // The action view in the chat title opens the group detail screen.
        chat.findViewById(com.lorvevan.wukongbase.R.id.actionTv).performClick();
        return next(chat, GroupDetailActivity.class);
    }

    /** The reminder tab's number, "" when it shows none. */
    private static String remindNumber(View root, String title) {
        // Finds the title's TextView, climbs to its RecyclerView row and reads the row's unread
        // badge.
        View row = row(find(root, v -> v instanceof TextView && title.equals(String.valueOf(((TextView) v).getText()))));
        TextView number = row == null ? null : row.findViewById(R.id.tabUnReadTv);
        // Returns an empty string when the badge is missing or not visible.
        return number == null || number.getVisibility() != View.VISIBLE ? "" : String.valueOf(number.getText());
    }

    /** The list on screen whose first row shows the text, or null. */
    private static RecyclerView list(Activity activity, String text) {
        // find goes depth-first, so the first shown TextView with the text decides the list.
        View t = find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown() && text.equals(String.valueOf(((TextView) v).getText())));
        return t == null ? null : (RecyclerView) row(t).getParent();
    }

    private static TextView tab(InteractionActivity activity, int i) {
        // The i-th child of bottomView, which the callers use as a tab.
        return (TextView) ((ViewGroup) activity.findViewById(R.id.bottomView)).getChildAt(i);
    }

    private static String tabText(InteractionActivity activity, int i) {
        return String.valueOf(tab(activity, i).getText());
    }

    private static String cmd(JsonObject packet) {
        // The payload is itself JSON inside a string, so it is parsed a second time to reach cmd.
        return JsonParser.parseString(packet.get("payload").getAsString()).getAsJsonObject().get("cmd").getAsString();
    }

    /** Taps the list row (or the view, or the first one holding it that takes taps) showing the text. */
    private static void tap(View root, String text) {
        // Looks up to 50 times, moving looper time on 20 ms each round: one second of looper time
        // and no real sleep.
        View view = null;
        for (int i = 0; i < 50 && view == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view = find(root, v -> v instanceof TextView && v.isShown() && text.equals(String.valueOf(((TextView) v).getText())));
        }
        // On failure, the message lists every text under the root.
        assertTrue("no " + text + " in " + dump(root), view != null);
        View row = row(view);
        while (row == null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        (row != null ? row : view).performClick();
        // Drains the work the click posted.
        idle();
    }

    /** The texts under the view, for a failure's message. */
    private static String dump(View v) {
        // Collects texts depth-first, each one in brackets.
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(dump(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The RecyclerView row holding the view, or null. */
    private static View row(View view) {
        // Climbs until the parent is a RecyclerView; a view at the top of its tree, whose parent
        // is not a View, gives null.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    private static View find(View root, Predicate<View> test) {
        // Pre-order depth-first search: the root is tested first, then the children in child
        // order, and the first match wins.
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown dialog (or popup) that holds the view. */
    private static View dialogView(int id) {
        // Drains the looper first, so a dialog that is pending is showing.
        idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.getWindow().getDecorView();
            // Returns the decor view of the first shown dialog that holds the id.
            if (view.findViewById(id) != null) return view;
        }
        throw new AssertionError("no dialog");
    }

    /** Confirms the dialog on screen. */
    private static void confirm() {
        // Idles before the click so the dialog is up, and after it so the click's work runs.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        // Reads the text of the view with the id anywhere in the activity's window.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // The view with the id must be a TextView.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private void resume(Activity activity) {
        // The activity must have come through next, since only those are in controllers.
        controllers.get(activity).pause().resume();
        idle();
    }

    private Store.Account user(String name) {
        synchronized (store) {
            JsonObject profile = new JsonObject();
            profile.addProperty("uname", name);
            return store.newAccount(name.toLowerCase() + store.newId() + "@example.com", "secret123", profile);
        }
    }

    private String session(Store.Account a) {
        // Gets a session token for the account from the Store, under its lock.
        synchronized (store) {
            return store.openSession(a);
        }
    }

    /** A group of the owner and the others (made friends of the owner first). */
    private String group(Store.Account owner, Store.Account... others) {
        // Example: others with uids 7 and 9 build "7","9", and the body becomes
        // {"uids":["7","9"]}.
        StringBuilder uids = new StringBuilder();
        synchronized (store) {
            for (Store.Account o : others) {
                store.friends.add(Store.pair(owner.uid, o.uid));
                uids.append(uids.length() == 0 ? "" : ",").append('"').append(o.uid).append('"');
            }
        }
        // The group number comes from the data object of the create answer.
        return api(owner, "/im/group/createGroup", "{\"uids\":[" + uids + "]}").getAsJsonObject("data").get("groupNo").getAsString();
    }

    /** A backend call as the user: a GET without a body, else a POST of the JSON body; code 0 expected. */
    private JsonObject api(Store.Account a, String path, String body) {
        // The whole answer is the failure message when code is not 0.
        JsonObject answer = call(a, path, body);
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        return answer;
    }

    private JsonObject call(Store.Account a, String path, String body) {
        // Example: "/im/group/saveGroup" loses its first slash and is appended to the detv.server
        // base; each call sends a session token in the token header.
        Request.Builder request = new Request.Builder().url(System.getProperty("detv.server") + path.substring(1)).header("token", session(a));
        // A body makes the request a POST; without one the builder's default GET is used.
        if (body != null) request.post(RequestBody.create(body, MediaType.parse("application/json")));
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            // Any network or parsing failure becomes an AssertionError, so the test fails there.
            throw new AssertionError(e);
        }
    }

    /** The main screen, on the Message tab. */
    private MainActivity main() {
        // setup takes the activity through create, start and resume; it is not recorded in
        // controllers.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the Message tab, which the callers' lookups expect.
        main.findViewById(com.tv.detv.R.id.tvMessage).performClick();
        idle();
        return main;
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // A one-slot array lets the lambda keep the intent it found.
        Intent[] intent = new Intent[1];
        // Looks first at the activity's started intents, then at the application's, for starts
        // made from the application context.
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null
                || (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The started activity must be of the expected class.
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent[0]).setup();
        // Recorded so resume and recreate can reach this activity later.
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    private static String text(RecyclerView list, int position, int id) {
        // Reads the text with the id in the bound row at that position.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T await(Supplier<T> value) {
        Object[] found = new Object[1];
        // Waits until the supplier gives a non-null value and returns that value.
        await(() -> (found[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) found[0];
        return t;
    }

    private static void await(BooleanSupplier condition) {
        // Up to 500 rounds, each moving looper time on 10 ms and sleeping 10 ms of real time, so
        // HTTP and socket threads get to run: about 5 s of each in all.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Another user's IM client: a plain socket speaking the IM protocol with the user's backend session. */
    private class Peer {
        private final Socket socket;
        private final BufferedReader in;

        Peer(Store.Account a) throws Exception {
            // Connects to the same IM host and port the app is set up with.
            socket = new Socket(HttpUrl.getImHttp(), HttpUrl.getIMPort());
            peers.add(socket);
            in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            // The first line carries the user's uid and session token as packet type 1.
            write("{\"packetType\":1,\"uid\":\"" + a.uid + "\",\"token\":\"" + session(a) + "\",\"deviceFlag\":0}");
            // The type-2 reply must come back with status 1 before the peer is used.
            assertEquals(1, next(p -> p.get("packetType").getAsInt() == 2).get("status").getAsInt());
        }

        void send(String channelID, int channelType, String payload) throws Exception {
            JsonObject send = new JsonObject();
            send.addProperty("packetType", 3);
            // clientSeq is always 1; the random clientMsgNo tells one message from another.
            send.addProperty("clientSeq", 1);
            send.addProperty("clientMsgNo", UUID.randomUUID().toString());
            send.addProperty("channelID", channelID);
            send.addProperty("channelType", channelType);
            send.addProperty("payload", payload);
            send.addProperty("noPersist", false);
            send.addProperty("redDot", true);
            write(send.toString());
        }

        /** The next packet that passes the test (within 5 s). */
        JsonObject next(Predicate<JsonObject> test) throws Exception {
            // Each read may block up to 5 s; a timeout throws SocketTimeoutException and fails the
            // test, and packets that don't match are dropped.
            socket.setSoTimeout(5000);
            while (true) {
                JsonObject packet = JsonParser.parseString(in.readLine()).getAsJsonObject();
                if (test.test(packet)) return packet;
            }
        }

        /** No packet that passes the test comes within a second. */
        boolean nothing(Predicate<JsonObject> test) throws Exception {
            // Each packet that doesn't match restarts the one-second window, and what is read here
            // is no longer there for next.
            socket.setSoTimeout(1000);
            try {
                while (true) {
                    if (test.test(JsonParser.parseString(in.readLine()).getAsJsonObject())) return false;
                }
            } catch (SocketTimeoutException e) {
                // The timeout is the passing case: nothing matching arrived.
                return true;
            }
        }

        private void write(String line) throws Exception {
            OutputStream out = socket.getOutputStream();
            // One JSON object per line, ending in a newline and encoded as UTF-8.
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }
}
