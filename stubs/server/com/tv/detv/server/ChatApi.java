package com.tv.detv.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tv.detv.server.im.ImServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend: the chat's syncs and conversation actions, over the IM server's messages: offline
 * messages (/im/message/syncOffline), recent conversations (/im/conversation/sync: each channel's last message that
 * was delivered, and how many delivered messages of others came after what the user last read, as the app reports
 * it with /im/conversation/clearUnread), a channel's messages, edits and their sync, deleting messages and
 * conversations (for the asking user only), mute, and the sensitive and prohibited words (seeded). Messages go out as
 * the app's SyncOfflineMsg.
 */
public class ChatApi {
    final Store store;
    final ImServer im;
    /** "uid>messageID": deleted by uid. */
    final Set<String> deleted = new HashSet<>();
    /** messageID: its edited payload. */
    final Map<String, String> edits = new HashMap<>();
    /** "uid>channelType/channelID": muted by uid (1). */
    public final Map<String, Integer> mutes = new HashMap<>();
    /** "uid>channelType/channelID": the messageSeq up to which uid read the channel. */
    final Map<String, Long> reads = new HashMap<>();

    ChatApi(Http http, Store store, ImServer im) {
        this.store = store;
        this.im = im;
        http.get("/im/message/syncOffline", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (Map<String, Object> m : im.syncOffline(req.user().uid, req.num("limit", 300))) {
                list.add(sync(m));
            }
            return list;
        });
        http.get("/im/conversation/sync", req -> {
            Store.Account me = req.user();
            Set<Object> waiting = new HashSet<>();
            for (Map<String, Object> m : im.kept(me.uid)) {
                waiting.add(m.get("messageID"));
            }
            LinkedHashMap<String, Map<String, Object>> last = new LinkedHashMap<>();
            Map<String, Integer> unread = new HashMap<>();
            for (Map<String, Object> m : history(me)) {
                if (!waiting.contains(m.get("messageID"))) {
                    String key = m.get("channelType") + "/" + m.get("channelID");
                    last.remove(key);
                    last.put(key, m);
                    if (!me.uid.equals(m.get("fromUID")) && ((Number) m.get("messageSeq")).longValue() > reads.getOrDefault(me.uid + ">" + key, 0L)) {
                        unread.merge(key, 1, Integer::sum);
                    }
                }
            }
            List<JsonObject> list = new ArrayList<>();
            last.forEach((key, m) -> {
                JsonObject conversation = sync(m);
                conversation.addProperty("unread_count", unread.getOrDefault(key, 0));
                list.add(0, conversation);
            });
            return Http.page(list, req.num("page", 1), req.num("limit", 100));
        });
        http.get("/im/message/channelSync", req -> {
            long start = req.num("startSeq", 0), end = req.num("endSeq", 0);
            List<JsonObject> list = new ArrayList<>();
            for (Map<String, Object> m : channel(req)) {
                long seq = ((Number) m.get("messageSeq")).longValue();
                if (seq >= start && (end == 0 || seq <= end) && list.size() < req.num("limit", 100)) {
                    list.add(sync(m));
                }
            }
            return list;
        });
        http.post("/im/message/edit", req -> {
            Store.Account me = req.user();
            Map<String, Object> m = history(me).stream().filter(x -> x.get("messageID").equals(req.need("messageId")) && me.uid.equals(x.get("fromUID")))
                    .findFirst().orElseThrow(() -> new Http.Fail(1, "The message does not exist"));
            edits.put(req.need("messageId"), req.need("contentEdit"));
            String to = (String) m.get("channelID");
            if (((Number) m.get("channelType")).intValue() == 1) {
                im.sendCmd(to, "syncMessageExtra", Map.of("channel_id", me.uid, "channel_type", 1));
            }
            return null;
        });
        http.get("/im/message/extraSync", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (Map<String, Object> m : channel(req)) {
                if (edits.containsKey(m.get("messageID"))) {
                    list.add(sync(m));
                }
            }
            return list;
        });
        http.post("/im/message/delete", req -> {
            Store.Account me = req.user();
            for (JsonElement id : req.body.getAsJsonArray("messageIds")) {
                deleted.add(me.uid + ">" + id.getAsString());
            }
            return null;
        });
        http.post("/im/conversation/delConversation", req -> {
            Store.Account me = req.user();
            for (Map<String, Object> m : channel(req)) {
                deleted.add(me.uid + ">" + m.get("messageID"));
            }
            return null;
        });
        http.post("/im/conversation/clearUnread", req -> {
            Store.Account me = req.user();
            List<Long> others = new ArrayList<>();
            long lastSeq = 0;
            for (Map<String, Object> m : channel(req)) {
                long seq = ((Number) m.get("messageSeq")).longValue();
                lastSeq = Math.max(lastSeq, seq);
                if (!me.uid.equals(m.get("fromUID"))) others.add(seq);
            }
            int unread = req.num("unread", 0);
            reads.put(me.uid + ">" + req.num("channelType", 1) + "/" + req.need("channelId"),
                    unread <= 0 ? lastSeq : unread >= others.size() ? 0 : others.get(others.size() - unread) - 1);
            return null;
        });
        http.post("/im/conversation/setMute", req -> {
            mutes.put(req.user().uid + ">" + req.num("channelType", 1) + "/" + req.need("channelId"), req.num("mute", 0));
            return null;
        });
        http.get("/im/message/sensitiveWords", req -> {
            req.user();
            return store.seed.get("sensitiveWords");
        });
        http.get("/im/message/prohibitWords", req -> {
            req.user();
            JsonArray list = new JsonArray();
            for (JsonElement word : store.array("prohibitWords")) {
                list.add(Http.obj("content", word.getAsString()));
            }
            return list;
        });
    }

    /** The persisted messages of the user, less those the user deleted. */
    List<Map<String, Object>> history(Store.Account me) {
        List<Map<String, Object>> list = im.history(me.uid);
        list.removeIf(m -> deleted.contains(me.uid + ">" + m.get("messageID")));
        return list;
    }

    /** The user's messages of the channel named by channelId and channelType. */
    List<Map<String, Object>> channel(Http.Req req) {
        String channelID = req.need("channelId");
        int channelType = req.num("channelType", 1);
        List<Map<String, Object>> list = history(req.user());
        list.removeIf(m -> !channelID.equals(m.get("channelID")) || ((Number) m.get("channelType")).intValue() != channelType);
        return list;
    }

    /** A message in the fields of the app's SyncOfflineMsg, an edit in place of its payload. */
    JsonObject sync(Map<String, Object> m) {
        return Http.obj("message_id", m.get("messageID"), "message_seq", m.get("messageSeq"), "client_msg_no", m.get("clientMsgNo"),
                "from_uid", m.get("fromUID"), "channel_id", m.get("channelID"), "channel_type", m.get("channelType"),
                "timestamp", m.get("timestamp"), "payload", edits.getOrDefault((String) m.get("messageID"), (String) m.get("payload")),
                "header", Http.obj("no_persist", Boolean.TRUE.equals(m.get("noPersist")) ? 1 : 0, "red_dot", Boolean.TRUE.equals(m.get("redDot")) ? 1 : 0));
    }
}
