/*
 * Drives the IM SDK as user A against the backend's IM server, with user B on a raw socket that
 * sends newline-delimited JSON packets, and checks what each side sees. setUp drains A's leftover
 * offline messages, opens backend sessions for both users and wires SDK listeners into the shared
 * lists `statuses` and `received`. Each test then connects, sends or pushes packets, and polls
 * with `await` or `awaitReal` until the listeners or the conversation store show the expected
 * state. tearDown closes the SDK connection, the live connection and every Peer socket so that the
 * next test starts without open links.
 */
package com.lorvevan.wukongim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.chat.uikit.chat.msgmodel.LiveTextContent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKMsgHeader;
import com.lorvevan.wukongim.entity.WKSyncMsg;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.interfaces.WKLiveMsgListener;
import com.lorvevan.wukongim.message.WKLiveConnection;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.lorvevan.wukongim.protocol.pig.PigReceivedMsg;
import com.lorvevan.wukongim.protocol.pig.PigSendAckMsg;
import com.lorvevan.wukongim.protocol.pig.PigSendMsg;
import com.ralrotia.baselib.constant.HttpUrl;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.Store;
import com.tv.detv.server.im.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * User a (alice) runs the app's IM SDK; user b (bob) is a plain socket client speaking the IM protocol. Both log in
 * to the IM server stand-in with their backend sessions.
 */
@RunWith(BackendTestRunner.class)
@Config(application = Application.class) // the IM core alone: the app would log its own user in
public class WKIMTest {
    /**
     * User ids of the two sides; both must exist in the backend store, since `byUid` looks them
     * up.
     */
    private static final String A = "10001", B = "10002";
    /**
     * Session tokens per uid, used by the SDK's init and by each Peer's login packet.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Every Peer registers here so that tearDown can close its socket.
     */
    private final List<Peer> peers = new CopyOnWriteArrayList<>();
    private ImServer server;
    /**
     * Read each time the SDK asks for an address, so a test can point the SDK at another server by
     * changing this field before connecting.
     */
    private int port;
    /**
     * Every connection status the SDK reports, in order; tests wait on 1 after a login reply with
     * status 1, and on 12 after a second login as A.
     */
    private final List<Integer> statuses = new CopyOnWriteArrayList<>();
    private final List<WKMsg> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = BackendServer.im();
        // Reading with no practical limit drains what earlier tests left queued for A; the sync
        // test relies on a read emptying the queue.
        server.syncOffline(A, Integer.MAX_VALUE); // what earlier tests left for a
        port = HttpUrl.getIMPort();
        Store store = BackendServer.store();
        // The store is also used by the server's threads, so both sessions are opened under its
        // lock.
        synchronized (store) {
            tokens.put(A, store.openSession(store.byUid(A)));
            tokens.put(B, store.openSession(store.byUid(B)));
        }
        WKIM.getInstance().init(ApplicationProvider.getApplicationContext(), A, tokens.get(A));
        // The listener reads `port` when it is called, not when it is registered, which is what
        // lets the resend test substitute its own socket.
        WKIM.getInstance().getConnectionManager().addOnGetIpAndPortListener(l -> l.onGetSocketIpAndPort(HttpUrl.getImHttp(), port));
        WKIM.getInstance().getConnectionManager().addOnConnectionStatusListener("test", (status, reason) -> statuses.add(status));
        WKIM.getInstance().getMsgManager().addOnNewMsgListener("test", received::addAll);
        // Names each channel "User " plus its id, so the conversation test can check that channel
        // info was filled in.
        WKIM.getInstance().getChannelManager().addOnGetChannelInfoListener((channelID, channelType, listener) -> {
            WKChannel channel = new WKChannel(channelID, channelType);
            channel.channelName = "User " + channelID;
            return channel;
        });
    }

    @After
    public void tearDown() throws Exception {
        WKIM.getInstance().getConnectionManager().disconnect(true);
        WKLiveConnection.getInstance().stopAll();
        // Closing the peer sockets ends their server-side logins as well.
        for (Peer peer : peers) peer.socket.close();
    }

    @Test
    public void textIsStoredSentAndTheReplyReachesListenerAndConversationList() throws Exception {
        connectSdk();
        Peer b = new Peer(B, 0);

        WKIM.getInstance().getMsgManager().sendMessage(new WKTextContent("hello b"), B, WKChannelType.PERSONAL);
        JsonObject atB = b.next();
        assertEquals(A, atB.get("channelID").getAsString());
        // The payload is a JSON string inside the packet, so it is parsed a second time to reach
        // `content`.
        assertEquals("hello b", JsonParser.parseString(atB.get("payload").getAsString()).getAsJsonObject().get("content").getAsString());
        // Status 1 on A's own message appears once the server's ack has come back.
        await(() -> conversation(B).getWkMsg().status == 1);

        b.send(A, 1, "{\"type\":1,\"content\":\"hi a\"}");
        // `received` fills only from the new-message listener, so exactly one entry means B's
        // reply and not A's own message.
        await(() -> received.size() == 1);
        assertEquals("hi a", ((WKTextContent) received.get(0).baseContentMsgModel).content);
        WKUIConversationMsg conversation = conversation(B);
        assertEquals(1, conversation.unreadCount);
        assertEquals("hi a", conversation.getWkMsg().baseContentMsgModel.displayContent);
        assertEquals("User " + B, conversation.getWkMsg().getChannelInfo().channelName);
        assertEquals(1, WKIM.getInstance().getConversationManager().getAll().size());
    }

    @Test
    @Config(instrumentedPackages = "com.lorvevan.wukongim.utils") // DateUtils reads the test's clock
    public void unackedMessageIsResentAndThenMarkedFailed() throws Exception {
        // Port 0 picks a free port; this server answers the login and then never acks a send.
        try (ServerSocket silent = new ServerSocket(0)) {
            port = silent.getLocalPort();
            WKIM.getInstance().getConnectionManager().connection();
            Socket socket = silent.accept();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            // Packet type 1 is the login the SDK opens with; it is answered with type 2 and status
            // 1 so that the SDK counts as connected.
            assertEquals(1, JsonParser.parseString(in.readLine()).getAsJsonObject().get("packetType").getAsInt());
            socket.getOutputStream().write("{\"packetType\":2,\"status\":1}\n".getBytes(StandardCharsets.UTF_8));
            await(() -> statuses.contains(1));

            WKIM.getInstance().getMsgManager().sendMessage(new WKTextContent("anyone?"), B, WKChannelType.PERSONAL);
            for (int sends = 1; sends <= 5; sends++) {
                JsonObject send = JsonParser.parseString(in.readLine()).getAsJsonObject();
                // The SDK may put a type 6 packet between sends; one is skipped.
                if (send.get("packetType").getAsInt() == 6) send = JsonParser.parseString(in.readLine()).getAsJsonObject(); // a ping
                assertEquals(3, send.get("packetType").getAsInt());
                assertEquals(0, conversation(B).getWkMsg().status);
                // Advancing the main looper's clock by 11 seconds brings the next resend here;
                // after the fifth send the same advance leaves the message at status 2.
                ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
            }
            assertEquals(2, conversation(B).getWkMsg().status);
        }
    }

    @Test
    public void messageSentWhileOfflineArrivesThroughTheSync() throws Exception {
        // B sends before A is connected, so the message can only reach A through the offline sync.
        Peer b = new Peer(B, 0);
        b.send(A, 1, "{\"type\":1,\"content\":\"while you were away\"}");
        // Waiting for the ack makes sure the server has queued the message before A connects.
        b.next(); // the ack: the server has it
        // Stands in for the backend's sync reply: the server's queued records for A, up to
        // `limit`, are copied field by field into WKSyncMsg objects.
        WKIM.getInstance().getMsgManager().addOnSyncOfflineMsgListener((limit, back) -> {
            // what the backend's sync answers, as MsgModel hands it on
            List<WKSyncMsg> list = new ArrayList<>();
            for (Map<String, Object> kept : server.syncOffline(A, limit)) {
                WKSyncMsg syncMsg = new WKSyncMsg();
                syncMsg.wkMsg = new WKMsg();
                syncMsg.wkMsg.messageID = (String) kept.get("messageID");
                syncMsg.wkMsg.clientMsgNO = (String) kept.get("clientMsgNo");
                syncMsg.wkMsg.fromUID = (String) kept.get("fromUID");
                syncMsg.wkMsg.channelID = (String) kept.get("channelID");
                syncMsg.wkMsg.channelType = ((Number) kept.get("channelType")).byteValue();
                syncMsg.wkMsg.timestamp = ((Number) kept.get("timestamp")).longValue();
                syncMsg.wkMsg.content = (String) kept.get("payload");
                syncMsg.wkMsg.header = new WKMsgHeader();
                // Red dot is set on every synced message; the test then expects an unread count of
                // 1.
                syncMsg.wkMsg.header.redDot = true;
                list.add(syncMsg);
            }
            back.onBack(true, list);
        });

        connectSdk();
        await(() -> received.size() == 1);
        assertEquals("while you were away", conversation(B).getWkMsg().baseContentMsgModel.displayContent);
        assertEquals(1, conversation(B).unreadCount);
        // The sync above consumed A's queue, so a second read finds nothing.
        assertTrue(server.syncOffline(A, 300).isEmpty());
    }

    @Test
    public void commandReachesItsListenerAndIsNotStored() throws Exception {
        List<WKCMD> cmds = new CopyOnWriteArrayList<>();
        WKIM.getInstance().getCMDManager().addCmdListener("test", cmds::add);
        connectSdk();
        // The server pushes a command to A directly; it must reach the command listener and create
        // neither a new message nor a conversation.
        server.sendCmd(A, "friendAccept", Map.of("uid", B));
        await(() -> cmds.size() == 1);
        assertEquals("friendAccept", cmds.get(0).cmdKey);
        assertEquals(B, cmds.get(0).paramJsonObject.optString("uid"));
        assertTrue(received.isEmpty());
        assertTrue(WKIM.getInstance().getConversationManager().getAll().isEmpty());
    }

    @Test
    public void secondLoginOfTheSameUserKicksTheAppOut() throws Exception {
        connectSdk();
        // A plain socket logs in as A too, and the server is expected to push the SDK off with
        // status 12.
        new Peer(A, 0);
        await(() -> statuses.contains(12));
        // Ten more seconds of main-looper time show that the SDK stays at 12 and does not report
        // another status.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(12, (int) statuses.get(statuses.size() - 1));
    }

    @Test
    public void liveRoomMessagesGoBothWays() throws Exception {
        BlockingQueue<Object> heard = new LinkedBlockingQueue<>();
        WKLiveConnection live = WKLiveConnection.getInstance();
        live.setWkLiveMsgListener(new WKLiveMsgListener() {
            @Override
            public void sendAckMsg(PigSendAckMsg ackMsg) {
                heard.add(ackMsg);
            }

            @Override
            public void receiveMsg(PigReceivedMsg receivedMsg) {
                heard.add(receivedMsg);
            }

            @Override
            public void sendMsg(PigSendMsg sendMsg) {
                heard.add(sendMsg);
            }
        });
        // B joins with device flag 1 and speaks first in room1 (channel type 4); `next` takes the
        // server's ack.
        Peer b = new Peer(B, 1);
        b.send("room1", 4, "{\"type\":20002,\"content\":\"b is here\"}");
        b.next();

        // `connSocket` hands back a Runnable that opens the live connection; it runs on its own
        // thread and is joined.
        Thread connect = new Thread(live.connSocket(HttpUrl.getImHttp(), port));
        connect.start();
        connect.join();
        // Waits on real time only: opening the live connection is not driven by the main looper.
        awaitReal(() -> live.liveConnection != null && live.liveConnection.isOpen());
        Thread.sleep(200);
        WKMsg msg = new WKMsg();
        msg.channelID = "room1";
        msg.channelType = 4;
        msg.type = 20002;
        msg.baseContentMsgModel = new LiveTextContent("hi room");
        msg.header = new WKMsgHeader();
        // The message is saved and then sent through the live connection; the clientSeq checks
        // below compare against this same object.
        WKIM.getInstance().getMsgManager().saveMsg(msg);
        live.sendMessage(msg, msg.clientMsgNO);

        // sent and acked, in either order
        List<Object> sent = List.of(heard.poll(5, TimeUnit.SECONDS), heard.poll(5, TimeUnit.SECONDS));
        // The send callback and the ack arrive on different paths, so both are found by clientSeq
        // in the two polled items.
        assertTrue(sent.stream().anyMatch(o -> o instanceof PigSendMsg && ((PigSendMsg) o).clientSeq == msg.clientSeq));
        assertTrue(sent.stream().anyMatch(o -> o instanceof PigSendAckMsg && ((PigSendAckMsg) o).clientSeq == msg.clientSeq));
        JsonObject atB = b.next();
        assertEquals(A, atB.get("fromUID").getAsString());
        assertTrue(atB.get("payload").getAsString().contains("hi room"));

        b.send("room1", 4, "{\"type\":20002,\"content\":\"welcome\"}");
        // A poll that times out gives null, and the test then fails at the field read.
        PigReceivedMsg fromB = (PigReceivedMsg) heard.poll(5, TimeUnit.SECONDS);
        assertEquals(B, fromB.fromUID);
        assertTrue(fromB.payload.contains("welcome"));
    }

    /**
     * Starts the SDK's login and waits until it reports status 1.
     */
    private void connectSdk() {
        WKIM.getInstance().getConnectionManager().connection();
        await(() -> statuses.contains(1));
    }

    /**
     * Every conversation in these tests is a personal chat, looked up by the other user's id.
     */
    private WKUIConversationMsg conversation(String channelID) {
        return WKIM.getInstance().getConversationManager().getWithChannel(channelID, WKChannelType.PERSONAL);
    }

    /**
     * Waits for the SDK's threads, running what they post to the main thread.
     */
    private static void await(BooleanSupplier condition) {
        // The main looper is drained on every poll, so callbacks the SDK posts to it run while the
        // test waits.
        awaitReal(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return condition.getAsBoolean();
        });
    }

    /**
     * Polls every 20 ms for up to 10 seconds of real time and then fails the test; an interrupt
     * fails it too.
     */
    private static void awaitReal(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A user on a plain socket: logs in, sends, and reads what the server sends it.
     */
    private class Peer {
        private final Socket socket;
        private final BufferedReader in;

        /**
         * The login packet carries the uid, the token from setUp and the device flag; the reply
         * must have status 1.
         */
        Peer(String uid, int deviceFlag) throws Exception {
            socket = new Socket(HttpUrl.getImHttp(), port);
            // Registered before login, so the socket is closed even when the login check fails.
            peers.add(this);
            in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            write("{\"packetType\":1,\"uid\":\"" + uid + "\",\"token\":\"" + tokens.get(uid) + "\",\"deviceFlag\":" + deviceFlag + "}");
            assertEquals(1, next().get("status").getAsInt());
        }

        void send(String channelID, int channelType, String payload) throws Exception {
            JsonObject send = new JsonObject();
            send.addProperty("packetType", 3);
            // Every send from a Peer uses clientSeq 1; only the random clientMsgNo tells them
            // apart.
            send.addProperty("clientSeq", 1);
            send.addProperty("clientMsgNo", java.util.UUID.randomUUID().toString());
            send.addProperty("channelID", channelID);
            send.addProperty("channelType", channelType);
            send.addProperty("payload", payload);
            send.addProperty("noPersist", false);
            send.addProperty("redDot", true);
            write(send.toString());
        }

        JsonObject next() throws Exception {
            // A read that waits longer than 5 seconds throws, which fails the test instead of
            // hanging.
            socket.setSoTimeout(5000);
            return JsonParser.parseString(in.readLine()).getAsJsonObject();
        }

        private void write(String line) throws Exception {
            OutputStream out = socket.getOutputStream();
            // Each packet is one JSON object ending in a newline, the same framing `next` reads
            // with readLine.
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }
}
