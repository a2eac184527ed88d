package com.tv.detv.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend: the Message tab's reminders (/im/message/**, /uc/noticeList). Greetings are the
 * personal messages between users who are not friends (each sent one tells its receiver with the command
 * messageHello); interactions are the comments on and likes of one's videos; the system notices are the seeded
 * ones; the friend notices are one's new followers. Each user marks what was read.
 */
public class NoticeApi {
    static final int PAGE = 10;
    final Store store;
    final VideoApi videos;
    /** Greetings: {fromUid, toUid, messageContent, timestamp}, oldest first. */
    public final List<JsonObject> hellos = new ArrayList<>();
    /** "uid/id" of what the user has read; when a like or a follow was first seen. */
    final Set<String> read = new HashSet<>();
    final Map<String, String> seen = new HashMap<>();

    NoticeApi(Http http, Store store, VideoApi videos) {
        this.store = store;
        this.videos = videos;
        http.get("/im/message/getHelloList", req -> {
            String me = req.user().uid;
            Map<String, JsonObject> last = new LinkedHashMap<>();
            hellos.stream().filter(h -> h.get("toUid").getAsString().equals(me)
                            && !store.friends.contains(Store.pair(me, h.get("fromUid").getAsString())))
                    .forEach(h -> last.put(h.get("fromUid").getAsString(), h));
            List<JsonObject> list = new ArrayList<>();
            last.forEach((uid, h) -> {
                JsonObject card = store.card(uid);
                list.add(Http.obj("fromUid", uid, "fromUname", card.get("uname"), "fromAvatar", card.get("avatar"),
                        "messageContent", h.get("messageContent"), "timestamp", h.get("timestamp")));
            });
            list.sort(Comparator.comparing((JsonObject h) -> h.get("timestamp").getAsLong()).reversed());
            return list;
        });
        http.get("/im/message/getHelloNum", req -> {
            String me = req.user().uid, to = req.need("toUid");
            return hellos.stream().filter(h -> h.get("fromUid").getAsString().equals(me) && h.get("toUid").getAsString().equals(to)).count();
        });
        http.get("/im/message/review/comment", req -> Http.page(comments(req.user().uid), req.num("page", 1), PAGE));
        http.get("/im/message/review/like", req -> Http.page(likes(req.user().uid), req.num("page", 1), PAGE));
        http.get("/im/message/review/unread/amount", req -> {
            String me = req.user().uid;
            return unread(comments(me)) + unread(likes(me));
        });
        http.get("/im/message/review/unreadAmount", req -> {
            String me = req.user().uid;
            return Http.obj("comment", unread(comments(me)), "like", unread(likes(me)));
        });
        http.post("/im/message/review/comment/unread/clear", req -> markRead(req));
        http.post("/im/message/review/like/unread/clear", req -> markRead(req));
        http.get("/uc/noticeList", req -> Http.page(notices(req.user().uid), req.num("page", 1), PAGE));
        http.post("/im/message/readSysMessage", req -> markRead(req));
        http.get("/im/message/play", req -> Http.page(followers(req.user().uid), req.num("page", 1), PAGE));
        http.post("/im/message/play/unread/clear", req -> markRead(req));
        http.get("/im/message/service/unread/count", req -> {
            String me = req.user().uid;
            return Http.obj("system", unread(notices(me)), "play", unread(followers(me)));
        });
    }

    /** A personal message relayed: between users who are not friends it is a greeting. */
    public int hello(String from, String to, String payload) {
        if (!store.friends.contains(Store.pair(from, to)) && store.byUid(to) != null) {
            JsonElement content = JsonParser.parseString(payload).getAsJsonObject().get("content");
            hellos.add(Http.obj("fromUid", from, "toUid", to, "messageContent", content == null ? "" : content.getAsString(),
                    "timestamp", System.currentTimeMillis() / 1000));
            Map<String, Object> param = new HashMap<>();
            param.put("channel_id", from);
            BackendServer.im().sendCmd(to, "messageHello", param);
        }
        return 1;
    }

    /** Comments by others on the user's videos (row type 2: a video), newest first. */
    private List<JsonObject> comments(String me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : videos.comments) {
            String from = c.get("commentUid").getAsString(), videoId = c.get("sourceId").getAsString();
            if (!from.equals(me) && me.equals(author(videoId))) {
                String id = c.get("commentId").getAsString();
                list.add(0, row(me, id, videoId, from, c.get("content").getAsString(), c.get("createTime").getAsString(), 2));
            }
        }
        return list;
    }

    /** Likes by others of the user's videos (row type 4: a video), newest first. */
    private List<JsonObject> likes(String me) {
        List<JsonObject> list = new ArrayList<>();
        for (String like : store.likes) {
            String[] l = like.split(">");
            if (!l[0].equals(me) && me.equals(author(l[1]))) {
                list.add(0, row(me, like, l[1], l[0], "Liked your video", seen(like), 4));
            }
        }
        return list;
    }

    private JsonObject row(String me, String id, String videoId, String from, String text, String datetime, int type) {
        JsonObject card = store.card(from);
        return Http.obj("id", id, "bizId", videoId, "content", text, "comment", text, "datetime", datetime,
                "fromAvatar", card.get("avatar"), "fromUid", from, "fromUname", card.get("uname"), "type", type,
                "unRead", read.contains(me + "/" + id) ? 0 : 1);
    }

    private List<JsonObject> notices(String me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("notices")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.add("releaseTime", n.get("createTime"));
            n.addProperty("status", 1);
            n.addProperty("unRead", read.contains(me + "/" + n.get("id").getAsString()) ? 0 : 1);
            list.add(n);
        }
        return list;
    }

    /** Friend notices: the user's followers (type 1), newest first. */
    private List<JsonObject> followers(String me) {
        List<JsonObject> list = new ArrayList<>();
        for (String follow : store.follows) {
            String from = follow.split(">")[0];
            if (follow.endsWith(">" + me)) {
                JsonObject card = store.card(from);
                list.add(0, Http.obj("id", follow, "uid", from, "type", 1, "avatar", card.get("avatar"),
                        "content", card.get("uname").getAsString() + " followed you", "datetime", seen(follow),
                        "unRead", read.contains(me + "/" + follow) ? 0 : 1));
            }
        }
        return list;
    }

    /** Marks the ids read: "id" (one) or "ids" (a list). */
    private Object markRead(Http.Req req) {
        String me = req.user().uid;
        if (req.body != null && req.body.has("ids")) {
            req.body.getAsJsonArray("ids").forEach(id -> read.add(me + "/" + id.getAsString()));
        } else {
            read.add(me + "/" + req.need("id"));
        }
        return null;
    }

    private long unread(List<JsonObject> list) {
        return list.stream().filter(o -> o.get("unRead").getAsInt() == 1).count();
    }

    private String author(String videoId) {
        return store.videos.stream().filter(v -> v.get("videoId").getAsString().equals(videoId))
                .map(v -> v.get("userId").getAsString()).findFirst().orElse(null);
    }

    private String seen(String key) {
        return seen.computeIfAbsent(key, k -> Store.now());
    }
}
