package com.lorvevan.wukongim.message;

import android.text.TextUtils;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.WKIMApplication;
import com.lorvevan.wukongim.db.MsgDbManager;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKMsgSetting;
import com.lorvevan.wukongim.interfaces.LiveIReceivedMsgListener;
import com.lorvevan.wukongim.interfaces.WKLiveMsgListener;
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

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xsocket.connection.IConnection;
import org.xsocket.connection.INonBlockingConnection;
import org.xsocket.connection.NonBlockingConnection;

/**
 * Process-wide holder of the single live IM connection; it also tracks sent messages not yet
 * acknowledged, keyed by clientSeq, so they can be resent.
 */
public class WKLiveConnection {
    public INonBlockingConnection liveConnection;
    public String socketSingleID;


    private final ConcurrentHashMap<Integer, PigSendingMsg> sendingMsgHashMap = new ConcurrentHashMap<>();
    private final AtomicBoolean connectStatus = new AtomicBoolean(false);
    private final LiveConnectionClient connectionClient = new LiveConnectionClient();
    private WKLiveMsgListener wkLiveMsgListener;

    public void setWkLiveMsgListener(WKLiveMsgListener wkLiveMsgListener) {
        this.wkLiveMsgListener = wkLiveMsgListener;
    }

    /**
     * Holder idiom: the instance is created when this nested class first loads, which the JVM does
     * once and thread-safely.
     */
    private static class ConnectHandleBinder {
        private static final WKLiveConnection CONNECT = new WKLiveConnection();
    }

    private WKLiveConnection() {
    }

    public static WKLiveConnection getInstance() {
        return ConnectHandleBinder.CONNECT;
    }

    public void setConnectStatus(boolean connectStatus) {
        this.connectStatus.set(connectStatus);
    }


    /**
     * The lock covers only building the Runnable, not running it, so the caller decides which
     * thread opens the socket.
     */
    public synchronized Runnable connSocket(String ip, int port) {
        return () -> {
            try {
                // A run while already connected and open returns early, so a live connection is
                // never replaced.
                if (connectStatus.get() && liveConnection != null && liveConnection.isOpen()) {
                    return;
                }
                WKLoggerUtils.getInstance().e("开始链接直播IM-------------");
                // Every attempt gets a fresh 32-character hex id, which is stored as the
                // attachment so callbacks can tell which socket they belong to.
                socketSingleID = UUID.randomUUID().toString().replace("-", "");
                liveConnection = new NonBlockingConnection(ip, port, connectionClient);
                liveConnection.setAttachment(socketSingleID);
                liveConnection.setIdleTimeoutMillis(3000);
                liveConnection.setConnectionTimeoutMillis(3000);
                // Sync flush with autoflush means each write is pushed out before the write call
                // returns.
                liveConnection.setFlushmode(IConnection.FlushMode.SYNC);
                liveConnection.setAutoflush(true);
            } catch (Exception e) {
                WKLoggerUtils.getInstance().e("连接exception" + e.getMessage());
            }
        };
    }

    /**
     * Does nothing unless connected and open, so a scheduled ping is harmless while disconnected.
     */
    public Runnable sendPingMsg() {

        return () -> {
            if (connectStatus.get() && liveConnection != null && liveConnection.isOpen()) {
                WKLoggerUtils.getInstance().e("开始发送Ping消息== ---------");
                getInstance().sendMessage(new PigPingMsg());
            }
        };
    }

    void sendConnectMsg() {
        sendMessage(new PigConnectMsg());
    }

    void receivedData(byte[] data) {
        LiveMessageHandler.getInstance().cutBytes(data, new LiveIReceivedMsgListener() {
            @Override
            public void sendAckMsg(PigSendAckMsg ackMsg) {
                // An ack only marks the entry as not resendable; the next purge removes it. The
                // listener hears every ack, even one with no tracked entry.
                PigSendingMsg sendingMsg = sendingMsgHashMap.get(ackMsg.clientSeq);
                if (sendingMsg != null) {
                    sendingMsg.isCanResend = false;
                    sendingMsgHashMap.put(ackMsg.clientSeq, sendingMsg);
                }
                if (wkLiveMsgListener != null) wkLiveMsgListener.sendAckMsg(ackMsg);
            }

            @Override
            public void receiveMsg(PigReceivedMsg receivedMsg) {
                if (wkLiveMsgListener != null) wkLiveMsgListener.receiveMsg(receivedMsg);
            }

            @Override
            public void loginStatusMsg(short status) {
                WKLoggerUtils.getInstance().e("登录状态呀---------:" + status);
            }

            @Override
            public void kickMsg(PigDisconnectMsg disconnectMsg) {
            }

            @Override
            public void pongMsg(PigPongMsg disconnectMsg) {
                WKLoggerUtils.getInstance().e("ping消息回到---------:" + disconnectMsg.packetType);
            }

            @Override
            public void reconnect() {
            }
        });
    }

    /**
     * Purges acked entries first, then tracks the message with a send count of 1. A repeated
     * clientSeq replaces the older entry.
     */
    private synchronized void addSendingMsg(PigSendMsg message) {
        removeSendingMsg();
        sendingMsgHashMap.put(message.clientSeq, new PigSendingMsg(
                1,
                message,
                true));
    }

    /**
     * When not connected and open, the message is dropped without error.
     */
    public void sendMessage(PigBaseMsg msg) {
        if (msg == null) return;
        INonBlockingConnection connection = liveConnection;
        if (connectStatus.get() && connection != null && connection.isOpen()) {
            int status = LiveMessageHandler.getInstance().sendMessage(connection, msg);
            WKLoggerUtils.getInstance().e("发送消息状态-------------" + status);
            // Only a successful send of packet type 3 reaches the listener, and that listener call
            // casts the message to PigSendMsg.
            if (1 == status && msg.packetType == 3) {
                if (wkLiveMsgListener != null) {
                    wkLiveMsgListener.sendMsg((PigSendMsg) msg);
                }
            }
        }
    }

    private void removeSendingMsg() {
        if (sendingMsgHashMap.size() > 0) {
            // ConcurrentHashMap iterators support remove without ConcurrentModificationException.
            Iterator<Map.Entry<Integer, PigSendingMsg>> iterator = sendingMsgHashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, PigSendingMsg> next = iterator.next();
                PigSendingMsg value = next.getValue();
                if (!value.isCanResend) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The first send counts as 1, and each resend happens more than 10 seconds after the last.
     * After four resends the count is 5, and the next check marks the message as status 2 and
     * drops it.
     */
    synchronized void checkSendingMsg() {
        removeSendingMsg();
        if (sendingMsgHashMap.size() > 0) {
            Iterator<Map.Entry<Integer, PigSendingMsg>> iterator = sendingMsgHashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, PigSendingMsg> next = iterator.next();
                PigSendingMsg sendMsg = sendingMsgHashMap.get(next.getKey());
                if (sendMsg != null) {
                    if (sendMsg.sendCount == 5 && sendMsg.isCanResend) {
                        MsgDbManager.getInstance().updateMsgStatus(next.getKey(), 2);
                        iterator.remove();
                        sendMsg.isCanResend = false;
                        WKLoggerUtils.getInstance().e("消息发送失败...");
                        continue;
                    }
                    if (DateUtils.getInstance().getCurrentSeconds() - sendMsg.sendTime > 10) {
                        sendMsg.sendTime = DateUtils.getInstance().getCurrentSeconds();
                        sendingMsgHashMap.put(next.getKey(), sendMsg);
                        sendMsg.sendCount = sendMsg.sendCount + 1;
                        sendMessage(Objects.requireNonNull(sendingMsgHashMap.get(next.getKey())).wkSendMsg);
                        WKLoggerUtils.getInstance().e("消息发送失败...");
                    }
                }
            }
        }
    }

    /**
     * Fills defaults, tracks the message for resend only when its header exists and allows
     * persistence, then sends it either way.
     */
    public void sendMessage(WKMsg wkMsg, String messageId) {
        if (TextUtils.isEmpty(wkMsg.fromUID)) {
            wkMsg.fromUID = WKIMApplication.getInstance().getUid();
        }
        if (wkMsg.expireTime > 0)
            wkMsg.expireTimestamp = DateUtils.getInstance().getCurrentSeconds() + wkMsg.expireTime;
        saveSendMsg(wkMsg);
        PigSendMsg byteBase = WKLiveProto.getInstance().getSendBaseMsg(wkMsg, messageId);
        WKChannel wkChannel = WKIM.getInstance().getChannelManager().getChannel(WKIMApplication.getInstance().getUid(), WKChannelType.PERSONAL);
        if (wkChannel == null) {
            // If the sender channel is not cached, it is fetched and saved asynchronously, and
            // this message is sent without a sender channel set.
            WKIM.getInstance().getChannelManager().getChannel(WKIMApplication.getInstance().getUid(), (byte) 1, wkChannel1 -> {
                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(wkChannel1);
            });
        } else {
            wkMsg.setFrom(wkChannel);
        }
        if (byteBase != null) {
            if (wkMsg.header != null && !wkMsg.header.noPersist) {
                addSendingMsg(byteBase);
            }
            sendMessage(byteBase);
        }
    }

    private WKMsg saveSendMsg(WKMsg wkMsg) {
        if (wkMsg.setting == null) {
            wkMsg.setting = new WKMsgSetting();
        }
        wkMsg.content = WKLiveProto.getInstance().getSendPayload(wkMsg).toString();
        // orderSeq is one past the channel's current maximum: a stored maximum of 41 gives 42.
        long maxOrderSeqWithChannel = MsgDbManager.getInstance().queryMaxOrderSeqWithChannel(wkMsg.channelID, wkMsg.channelType);
        wkMsg.orderSeq = maxOrderSeqWithChannel + 1;
        return wkMsg;
    }

    public void stopAll() {
        closeConnect();
        connectStatus.set(false);
        System.gc();
    }

    private void closeConnect() {
        if (liveConnection != null)
            try {
                WKLoggerUtils.getInstance().e("stop connection:" + liveConnection.getId());
                // The attachment is replaced so it no longer equals socketSingleID before the
                // close callbacks fire.
                liveConnection.setAttachment("close" + liveConnection.getId());
                liveConnection.close();
            } catch (Exception e) {
                e.printStackTrace();
                WKLoggerUtils.getInstance().e("stop connection IOException" + e.getMessage());
            }
        // Cleared even when close threw.
        liveConnection = null;
    }

}
