package com.tv.detv.server.im;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiPredicate;
import java.util.function.Function;

/**
 * Stand-in for the app's IM server (the address of HttpUrl.getImHttp()/getIMPort()), a plain JVM program that runs
 * beside the backend stand-in and shares its sessions (token check) and groups (members).
 * <p>
 * Protocol, as the app's IM SDK (com.lorvevan.wukongim) speaks it over TCP: one JSON object a line, told apart by
 * packetType: 1 connect {uid, token, deviceFlag (0 the app, 1 a live room)} answered by 2 {status: 1 ok, 0 refused};
 * 3 send {clientSeq, clientMsgNo, channelID, channelType, payload, noPersist, redDot} answered by 4 {clientSeq,
 * messageID, messageSeq, reasonCode: 1, or another when a rule of the backend refuses it}; 5 a relayed message {messageID, messageSeq, clientMsgNo, fromUID,
 * channelID (for a personal message the sender), channelType, timestamp, payload, noPersist, redDot}; 6 ping answered
 * by 7 pong; 8 disconnect, sent to a connection of the app when the same user logs in again elsewhere (it gets
 * nothing more and is closed by the client).
 * <p>
 * A personal message (channelType 1) goes to the other user, unless either blocked the other (then the ack carries
 * reasonCode 0 and nothing is delivered); a group message (2) goes to the other members; what could not be delivered is
 * kept for syncOffline. Persisted messages are kept (history) for the conversation and channel syncs. Any other channel type is a live room: a connection joins it by sending to
 * it, and its messages go to the connections in it at once, or nowhere.
 */
public class ImServer {
    private final Gson gson = new Gson();
    private final BiPredicate<String, String> tokenCheck;
    private final Function<String, Collection<String>> groupMembers;
    private final BiPredicate<String, String> blocked;
    private final List<Map<String, Object>> history = new CopyOnWriteArrayList<>();
    private ServerSocket serverSocket;
    private final Map<String, Conn> appConns = new ConcurrentHashMap<>();
    private final Map<String, Set<Conn>> rooms = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> offline = new ConcurrentHashMap<>();
    private final Map<String, AtomicLong> channelSeqs = new ConcurrentHashMap<>();
    private final AtomicLong messageIds = new AtomicLong();
    private final List<SendCheck> sendChecks = new CopyOnWriteArrayList<>();
    private final List<SendCheck> sentListeners = new CopyOnWriteArrayList<>();

    /** A rule of the backend on a message sent (e.g. a muted group member): 1 lets it through, any other reasonCode refuses it. */
    public interface SendCheck {
        int check(String fromUID, String channelID, int channelType, String payload);
    }

    public ImServer(BiPredicate<String, String> tokenCheck, Function<String, Collection<String>> groupMembers,
                    BiPredicate<String, String> blocked) {
        this.tokenCheck = tokenCheck;
        this.groupMembers = groupMembers;
        this.blocked = blocked;
    }

    /**
     * Listens on port (0: a free one) and returns it.
     */
    public int start(int port) throws IOException {
        serverSocket = new ServerSocket(port);
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Conn conn = new Conn(serverSocket.accept());
                    Thread reader = new Thread(conn, "im-conn");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "im-server");
        acceptor.setDaemon(true);
        acceptor.start();
        return serverSocket.getLocalPort();
    }

    /** Adds a rule that every message sent must pass (in the order added); a refused one is acked with its reasonCode and goes nowhere. */
    public void addSendCheck(SendCheck check) {
        sendChecks.add(check);
    }

    /** Tells the backend of each message relayed (personal or group), after it went out; what it answers is ignored. */
    public void addSentListener(SendCheck listener) {
        sentListeners.add(listener);
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Conn conn : appConns.values()) conn.close();
        for (Set<Conn> room : rooms.values()) for (Conn conn : room) conn.close();
    }

    /**
     * Sends a command (a message of type 99, e.g. "friendAccept") to a user, or keeps it for the sync.
     */
    public void sendCmd(String uid, String cmd, Map<String, Object> param) {
        deliver(uid, received("", uid, 1, String.valueOf(messageIds.incrementAndGet()), cmdPayload(cmd, param), false, false));
    }

    /**
     * Drops the command that sendCmd(uid, cmd, param) kept for the sync, when it no longer holds (a removed member added back).
     */
    public void withdrawCmd(String uid, String cmd, Map<String, Object> param) {
        List<Map<String, Object>> kept = offline.getOrDefault(uid, new ArrayList<>());
        synchronized (kept) {
            kept.removeIf(m -> cmdPayload(cmd, param).equals(m.get("payload")));
        }
    }

    private String cmdPayload(String cmd, Map<String, Object> param) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("type", 99);
        payload.put("cmd", cmd);
        payload.put("param", param);
        return gson.toJson(payload);
    }

    /**
     * Takes up to limit of the messages kept for uid, oldest first, each with the fields of a relayed message.
     */
    public List<Map<String, Object>> syncOffline(String uid, int limit) {
        List<Map<String, Object>> kept = offline.getOrDefault(uid, new ArrayList<>());
        synchronized (kept) {
            List<Map<String, Object>> batch = new ArrayList<>(kept.subList(0, Math.min(limit, kept.size())));
            kept.subList(0, batch.size()).clear();
            return batch;
        }
    }

    /**
     * The persisted messages uid sent or received, oldest first, each with the fields of a relayed message seen by uid
     * (channelID: the other user of a personal chat, or the group).
     */
    public List<Map<String, Object>> history(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> kept : history) {
            String from = (String) kept.get("fromUID"), to = (String) kept.get("toUID");
            int channelType = (Integer) kept.get("channelType");
            if (channelType == 1 ? uid.equals(from) || uid.equals(to) : groupMembers.apply(to).contains(uid)) {
                Map<String, Object> msg = new LinkedHashMap<>(kept);
                msg.put("channelID", channelType == 1 && uid.equals(from) ? to : channelType == 1 ? from : to);
                list.add(msg);
            }
        }
        return list;
    }

    /**
     * The messages kept for uid (as syncOffline would hand them over), left in place.
     */
    public List<Map<String, Object>> kept(String uid) {
        List<Map<String, Object>> kept = offline.getOrDefault(uid, new ArrayList<>());
        synchronized (kept) {
            return new ArrayList<>(kept);
        }
    }

    private Map<String, Object> received(String fromUID, String channelID, int channelType, String clientMsgNo, String payload,
                                boolean noPersist, boolean redDot) {
        String key = channelType == 1 ? pairKey(fromUID, channelID) : channelType + "/" + channelID;
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("packetType", 5);
        msg.put("messageID", String.valueOf(messageIds.incrementAndGet()));
        msg.put("messageSeq", channelSeqs.computeIfAbsent(key, k -> new AtomicLong()).incrementAndGet());
        msg.put("clientMsgNo", clientMsgNo);
        msg.put("fromUID", fromUID);
        msg.put("channelID", channelType == 1 ? fromUID : channelID);
        msg.put("channelType", channelType);
        msg.put("timestamp", System.currentTimeMillis() / 1000);
        msg.put("payload", payload);
        msg.put("noPersist", noPersist);
        msg.put("redDot", redDot);
        return msg;
    }

    private static String pairKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "@" + b : b + "@" + a;
    }

    private void deliver(String uid, Map<String, Object> msg) {
        Conn conn = appConns.get(uid);
        if (conn != null && conn.write(msg)) return;
        if ((Boolean) msg.get("noPersist")) return;
        List<Map<String, Object>> kept = offline.computeIfAbsent(uid, k -> new ArrayList<>());
        synchronized (kept) {
            kept.add(msg);
        }
    }

    private void onSend(Conn from, JsonObject send) {
        String channelID = send.get("channelID").getAsString();
        int channelType = send.get("channelType").getAsInt();
        for (SendCheck check : sendChecks) {
            int reasonCode = check.check(from.uid, channelID, channelType, send.get("payload").getAsString());
            if (reasonCode != 1) {
                from.write(Map.of("packetType", 4, "clientSeq", send.get("clientSeq").getAsInt(), "messageID", "",
                        "messageSeq", 0, "reasonCode", reasonCode));
                return;
            }
        }
        Map<String, Object> msg = received(from.uid, channelID, channelType, send.get("clientMsgNo").getAsString(),
                send.get("payload").getAsString(), send.get("noPersist").getAsBoolean(), send.get("redDot").getAsBoolean());
        Map<String, Object> ack = new LinkedHashMap<>();
        ack.put("packetType", 4);
        ack.put("clientSeq", send.get("clientSeq").getAsInt());
        ack.put("messageID", msg.get("messageID"));
        ack.put("messageSeq", msg.get("messageSeq"));
        boolean refused = channelType == 1 && blocked.test(from.uid, channelID);
        ack.put("reasonCode", refused ? 0 : 1);
        from.write(ack);
        if (refused) return;
        if (!(Boolean) msg.get("noPersist") && channelType <= 2) {
            Map<String, Object> kept = new LinkedHashMap<>(msg);
            kept.put("toUID", channelID);
            history.add(kept);
        }
        if (channelType == 1) {
            deliver(channelID, msg);
        } else if (channelType == 2) {
            for (String member : groupMembers.apply(channelID)) {
                if (!member.equals(from.uid)) deliver(member, msg);
            }
        }
        if (channelType <= 2) {
            for (SendCheck listener : sentListeners) listener.check(from.uid, channelID, channelType, (String) msg.get("payload"));
        } else {
            Set<Conn> room = rooms.computeIfAbsent(channelType + "/" + channelID, k -> ConcurrentHashMap.newKeySet());
            room.add(from);
            for (Conn conn : room) {
                if (conn != from) conn.write(msg);
            }
        }
    }

    private class Conn implements Runnable {
        private final Socket socket;
        private String uid;

        Conn(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    JsonObject packet = JsonParser.parseString(line).getAsJsonObject();
                    int packetType = packet.get("packetType").getAsInt();
                    if (packetType == 1) {
                        login(packet);
                    } else if (uid != null && packetType == 3) {
                        onSend(this, packet);
                    } else if (uid != null && packetType == 6) {
                        write(Map.of("packetType", 7));
                    }
                }
            } catch (IOException | RuntimeException ignored) {
            } finally {
                close();
                if (uid != null) appConns.remove(uid, this);
                for (Set<Conn> room : rooms.values()) room.remove(this);
            }
        }

        private void login(JsonObject packet) {
            String loginUid = packet.has("uid") ? packet.get("uid").getAsString() : null;
            boolean ok = loginUid != null && packet.has("token") && tokenCheck.test(loginUid, packet.get("token").getAsString());
            Map<String, Object> ack = Map.of("packetType", 2, "status", ok ? 1 : 0);
            if (!ok) {
                // the client closes: a close here could drop the answer
                write(ack);
                return;
            }
            uid = loginUid;
            if (packet.get("deviceFlag").getAsInt() == 0) {
                Conn old = appConns.put(uid, this);
                if (old != null) {
                    old.write(Map.of("packetType", 8, "reasonCode", 1));
                }
            }
            write(ack);
        }

        synchronized boolean write(Map<String, Object> packet) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write((gson.toJson(packet) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
