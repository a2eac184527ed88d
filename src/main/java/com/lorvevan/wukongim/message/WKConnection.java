/*
 * Keeps the one connection to the IM server, written and read a JSON line at a time through
 * LiveMessageHandler. It is driven by a one-second tick on the main looper, which resends unacked
 * messages, pings and reconnects. connect gets the server address from ConnectionManager's hook
 * and opens the socket on a single worker thread. The connection counts as connected only once the
 * server's login status reply arrives; that reply then starts conversation sync followed by
 * offline message sync. running, connecting and connected are volatile because the tick, the
 * worker and the socket callbacks read them from different threads.
 */
package com.lorvevan.wukongim.message;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.db.MsgDbManager;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKMsgHeader;
import com.lorvevan.wukongim.interfaces.LiveIReceivedMsgListener;
import com.lorvevan.wukongim.message.type.PigSendingMsg;
import com.lorvevan.wukongim.protocol.pig.PigBaseMsg;
import com.lorvevan.wukongim.protocol.pig.PigConnectMsg;
import com.lorvevan.wukongim.protocol.pig.PigDisconnectMsg;
import com.lorvevan.wukongim.protocol.pig.PigPingMsg;
import com.lorvevan.wukongim.protocol.pig.PigPongMsg;
import com.lorvevan.wukongim.protocol.pig.PigReceivedMsg;
import com.lorvevan.wukongim.protocol.pig.PigSendAckMsg;
import com.lorvevan.wukongim.protocol.pig.PigSendMsg;
import com.lorvevan.wukongim.utils.DateUtils;
import com.lorvevan.wukongim.utils.WKLoggerUtils;

import org.xsocket.connection.IConnection;
import org.xsocket.connection.IDataHandler;
import org.xsocket.connection.IDisconnectHandler;
import org.xsocket.connection.INonBlockingConnection;
import org.xsocket.connection.NonBlockingConnection;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's main IM connection. It logs the user in, hands received messages to the msg manager, and sends the
 * user's messages, keeping each unacked one by clientSeq: resent after more than 10 s, marked failed (status 2)
 * after the fifth send, as WKLiveConnection does. A lost connection is made again every 5 s until disconnect or a
 * kick; a ping goes out every 30 s.
 */
public class WKConnection implements IDataHandler, IDisconnectHandler {
    /**
     * Unacked sends keyed by clientSeq; an ack marks an entry not resendable and the next check
     * removes it.
     */
    private final ConcurrentHashMap<Integer, PigSendingMsg> sendingMsgHashMap = new ConcurrentHashMap<>();
    /**
     * One worker thread, so connection attempts run one after another and off the main thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The current socket; callbacks from any other socket are ignored by comparing against it.
     */
    private volatile INonBlockingConnection connection;
    private volatile boolean running;
    private volatile boolean connecting;
    private volatile boolean connected;
    /**
     * Both times are in SystemClock.elapsedRealtime milliseconds, so changes to the wall clock do
     * not move them.
     */
    private long lastConnectTime;
    private long lastPingTime;

    private WKConnection() {
    }

    private static class ConnectionBinder {
        private static final WKConnection CONNECTION = new WKConnection();
    }

    public static WKConnection getInstance() {
        return ConnectionBinder.CONNECTION;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // After disconnect or a kick, running is false and the tick stops posting itself.
            if (!running) return;
            checkSendingMsg();
            long now = SystemClock.elapsedRealtime();
            // Pings only a logged-in connection; with a ping at 10 000 ms, the next goes out on
            // the first tick after 40 000 ms.
            if (connected && now - lastPingTime > 30_000) {
                lastPingTime = now;
                send(new PigPingMsg());
            }
            // Reconnects only after more than 5 s since the last attempt began, so a failing
            // server is tried about every 5 s.
            if (!connected && !connecting && now - lastConnectTime > 5_000) connect();
            handler.postDelayed(this, 1000);
        }
    };

    public synchronized void start() {
        // The tick is posted only once however often start is called; connect then checks its own
        // flags.
        if (!running) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
        connect();
    }

    private synchronized void connect() {
        // A second call while an attempt is under way or a login is done does nothing.
        if (connected || connecting) return;
        connecting = true;
        lastConnectTime = SystemClock.elapsedRealtime();
        // Listeners hear status 4 before the address is requested.
        WKIM.getInstance().getConnectionManager().setConnectionStatus(4, "");
        // The hook may answer on any thread; the socket is still opened on the worker thread.
        WKIM.getInstance().getConnectionManager().getIpAndPort((ip, port) -> executor.execute(() -> {
            try {
                INonBlockingConnection conn = new NonBlockingConnection(ip, port, this);
                conn.setFlushmode(IConnection.FlushMode.SYNC);
                conn.setAutoflush(true);
                if (!running) {
                    // disconnected while this connect was under way
                    conn.close();
                    return;
                }
                // The socket becomes current before the login packet goes out, so its reply passes
                // the check in onData.
                connection = conn;
                // Written directly, because send only writes once connected is true, which happens
                // only after the login reply.
                LiveMessageHandler.getInstance().sendMessage(conn, new PigConnectMsg(0));
            } catch (IOException e) {
                WKLoggerUtils.getInstance().e("connect failed: " + e.getMessage());
                // Clearing connecting lets the tick try again after 5 s.
                connecting = false;
                WKIM.getInstance().getConnectionManager().setConnectionStatus(0, String.valueOf(e.getMessage()));
            }
        }));
    }

    public synchronized void disconnect(boolean isLogout) {
        running = false;
        // Stopping the tick first keeps it from reconnecting after the close below.
        handler.removeCallbacks(tick);
        // a logout forgets the unacked messages; otherwise they are resent on the next connection
        if (isLogout) sendingMsgHashMap.clear();
        close();
    }

    private void close() {
        // Flags are cleared before the socket is closed, so a tick running meanwhile sends nothing
        // on it.
        connected = false;
        connecting = false;
        INonBlockingConnection conn = connection;
        // The field is nulled before closing, so onDisconnect for this socket no longer matches
        // and does not report again.
        connection = null;
        if (conn != null) {
            try {
                conn.close();
            } catch (IOException e) {
                WKLoggerUtils.getInstance().e("close failed: " + e.getMessage());
            }
        }
    }

    @Override
    public boolean onData(INonBlockingConnection conn) throws IOException {
        // Bytes are read even from a replaced socket, so its buffer is drained.
        byte[] data = LiveMessageHandler.getInstance().readBytes(conn);
        if (conn != connection) return true;
        LiveMessageHandler.getInstance().cutBytes(data, receivedMsgListener);
        return true;
    }

    @Override
    public boolean onDisconnect(INonBlockingConnection conn) {
        if (conn == connection) {
            close();
            // After disconnect or a kick, running is false and no further status is reported.
            if (running) WKIM.getInstance().getConnectionManager().setConnectionStatus(0, "disconnected");
        }
        return true;
    }

    private final LiveIReceivedMsgListener receivedMsgListener = new LiveIReceivedMsgListener() {
        @Override
        public void sendAckMsg(PigSendAckMsg ackMsg) {
            PigSendingMsg sendingMsg = sendingMsgHashMap.get(ackMsg.clientSeq);
            // Only flags the entry; removal is left to checkSendingMsg, which holds the lock.
            if (sendingMsg != null) sendingMsg.isCanResend = false;
            MsgDbManager.getInstance().updateSendAck(ackMsg.clientSeq, ackMsg.messageID, ackMsg.messageSeq,
                    ackMsg.reasonCode == 1 ? 1 : 2);
        }

        @Override
        public void receiveMsg(PigReceivedMsg receivedMsg) {
            WKMsg msg = new WKMsg();
            msg.messageID = receivedMsg.messageID;
            msg.messageSeq = receivedMsg.messageSeq;
            msg.clientMsgNO = receivedMsg.clientMsgNo;
            msg.fromUID = receivedMsg.fromUID;
            msg.channelID = receivedMsg.channelID;
            msg.channelType = receivedMsg.channelType;
            msg.timestamp = receivedMsg.timestamp;
            msg.content = receivedMsg.payload;
            msg.header = new WKMsgHeader();
            msg.header.noPersist = receivedMsg.noPersist;
            msg.header.redDot = receivedMsg.redDot;
            // Goes through the same path as synced messages, so dedup, storing and listener calls
            // are shared.
            WKIM.getInstance().getMsgManager().receivedMsgs(Collections.singletonList(msg));
        }

        @Override
        public void loginStatusMsg(short status) {
            // Cleared for both outcomes; on success connected takes over and blocks new attempts.
            connecting = false;
            if (status != 1) {
                // a refused token stays refused: no reconnect
                running = false;
                close();
                WKIM.getInstance().getConnectionManager().setConnectionStatus(0, "login refused");
                return;
            }
            // From here send writes packets, and pings and resends begin on the next tick.
            connected = true;
            WKIM.getInstance().getConnectionManager().setConnectionStatus(1, "");
            // Offline messages are synced only after conversations are, whether or not
            // conversation sync ran.
            WKIM.getInstance().getConversationManager().syncConversations(() -> WKIM.getInstance().getMsgManager().syncOfflineMsgs());
        }

        @Override
        public void kickMsg(PigDisconnectMsg disconnectMsg) {
            running = false;
            close();
            // Clearing running stops the tick, so a kick is never followed by a reconnect.
            WKIM.getInstance().getConnectionManager().setConnectionStatus(12, "kicked");
        }

        @Override
        public void pongMsg(PigPongMsg pongMsg) {
        }

        @Override
        public void reconnect() {
            // running stays true, so the tick opens a new connection after 5 s since the last
            // attempt.
            close();
        }
    };

    public void sendMessage(WKMsg msg) {
        PigSendMsg sendMsg = WKLiveProto.getInstance().getSendBaseMsg(msg, msg.clientMsgNO);
        // Only messages with a header not marked noPersist are tracked for resend.
        if (msg.header != null && !msg.header.noPersist) {
            // Tracked before sending, so a send while offline is retried once a connection is up.
            sendingMsgHashMap.put(sendMsg.clientSeq, new PigSendingMsg(1, sendMsg, true));
        }
        send(sendMsg);
    }

    private void send(PigBaseMsg msg) {
        INonBlockingConnection conn = connection;
        // Packets are dropped while not logged in; tracked messages are sent again by the checks.
        if (connected && conn != null && conn.isOpen()) {
            LiveMessageHandler.getInstance().sendMessage(conn, msg);
        }
    }

    private synchronized void checkSendingMsg() {
        // Resend timing uses seconds from DateUtils, not the elapsed-time milliseconds used for
        // pings.
        long now = DateUtils.getInstance().getCurrentSeconds();
        Iterator<PigSendingMsg> iterator = sendingMsgHashMap.values().iterator();
        while (iterator.hasNext()) {
            PigSendingMsg sendingMsg = iterator.next();
            // Acked entries are removed on the next check.
            if (!sendingMsg.isCanResend) {
                iterator.remove();
            } else if (sendingMsg.sendCount == 5) {
                MsgDbManager.getInstance().updateMsgStatus(sendingMsg.wkSendMsg.clientSeq, 2);
                iterator.remove();
            } else if (now - sendingMsg.sendTime > 10) {
                sendingMsg.sendTime = now;
                sendingMsg.sendCount++;
                send(sendingMsg.wkSendMsg);
            }
        }
    }
}
