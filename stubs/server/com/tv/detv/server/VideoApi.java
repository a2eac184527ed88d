package com.tv.detv.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend: short videos (/video/**): the feed, one video, a user's videos, favourites,
 * search, likes, views, pin / private / delete / comment permission, comments and replies with their likes, and
 * short links (/uc/shortUrl/**). A video is private when isOpen is 1 (the app sends type 0 public, 1 private);
 * commentPerm 0 lets everybody comment, 1 the author's fans, 2 the author's friends (mutual follows).
 */
public class VideoApi {
    static final int PAGE = 10;
    final Store store;
    /** {uid, video id} of each favourite, newest last. */
    /** Favourites {uid, videoId}, oldest first. */
    public final List<String[]> favourites = new ArrayList<>();
    /** Comments {commentId, sourceId, commentUid, content, createTime, commentTimestamp} and replies (with replyId). */
    final List<JsonObject> comments = new ArrayList<>(), replies = new ArrayList<>();
    /** "uid>commentId" / "uid>replyId". */
    final List<String> commentLikes = new ArrayList<>();
    final List<String> shortUrls = new ArrayList<>();

    VideoApi(Http http, Store store) {
        this.store = store;
        http.get("/video/info/getIndexVideo", req -> page(visible(req.account()).stream()
                .sorted(Comparator.comparing((JsonObject v) -> v.get("createTime").getAsString()).reversed()), req, "pageNo", PAGE));
        http.get("/video/info/getUserVideo", req -> view(req.account(), video(req.account(), req.need("videoId"))));
        http.get("/video/info/getUserVideoList", req -> {
            String uid = req.need("UserId");
            return page(visible(req.account()).stream().filter(v -> uid.equals(str(v, "userId")))
                    .sorted(Comparator.comparing((JsonObject v) -> v.get("isTop").getAsInt()).reversed()
                            .thenComparing(Comparator.comparing((JsonObject v) -> str(v, "createTime")).reversed())),
                    req, "pageNo", req.num("pageSize", PAGE));
        });
        http.get("/video/info/searchVideoList", req -> {
            String text = req.need("content").toLowerCase();
            return page(visible(req.account()).stream().filter(v -> str(v, "videoDescribe").toLowerCase().contains(text)), req, "pageNo", PAGE);
        });
        http.get("/video/operating/getVideoFavoriteList", req -> {
            Store.Account me = req.user();
            String uid = req.str("userId") != null ? req.str("userId") : me.uid;
            List<JsonObject> list = new ArrayList<>();
            for (int i = favourites.size() - 1; i >= 0; i--) {
                String[] f = favourites.get(i);
                if (f[0].equals(uid)) {
                    visible(me).stream().filter(v -> str(v, "videoId").equals(f[1])).forEach(list::add);
                }
            }
            return page(list.stream(), req, "pageNo", PAGE);
        });
        http.post("/video/info/addVideoPlayInfo", req -> {
            JsonElement ids = req.body != null ? req.body.get("videoId") : null;
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                store.videos.stream().filter(v -> str(v, "videoId").equals(id.getAsString()))
                        .forEach(v -> v.addProperty("lookNum", v.get("lookNum").getAsLong() + 1));
            }
            return null;
        });
        http.post("/video/operating/videoLikeOrCancel", req -> {
            Store.Account me = req.user();
            JsonObject v = video(me, req.need("videoId"));
            String key = me.uid + ">" + str(v, "videoId");
            if (req.num("type", 1) == 1) {
                store.likes.add(key);
            } else {
                store.likes.remove(key);
            }
            return view(me, v);
        });
        http.post("/video/operating/addOrdelFavoritVideo", req -> {
            Store.Account me = req.user();
            JsonObject v = video(me, req.need("videoId"));
            favourites.removeIf(f -> f[0].equals(me.uid) && f[1].equals(str(v, "videoId")));
            if (req.num("type", 1) == 1) {
                favourites.add(new String[]{me.uid, str(v, "videoId")});
            }
            return view(me, v);
        });
        http.post("/video/info/setUpVideoTop", req -> {
            own(req).addProperty("isTop", req.num("type", 0) == 1 ? 1 : 0);
            return null;
        });
        http.post("/video/info/setPrivacyVideo", req -> {
            own(req).addProperty("isOpen", req.num("type", 0) == 1 ? 1 : 0);
            return null;
        });
        http.post("/video/info/deleteMyVideo", req -> {
            store.videos.remove(own(req));
            return null;
        });
        http.post("/video/info/commentPerm", req -> {
            JsonObject v = mine(req.user(), req.need("id"));
            v.addProperty("commentPerm", req.num("type", 0));
            return null;
        });
        http.get("/video/comment/commentList", req -> {
            Store.Account me = req.account();
            String id = str(video(me, req.need("sourceId")), "videoId");
            return Http.page(comments.stream().filter(c -> str(c, "sourceId").equals(id))
                    .sorted(Comparator.comparing((JsonObject c) -> c.get("commentTimestamp").getAsLong()).reversed())
                    .map(c -> comment(me, c)).collect(Collectors.toList()), req.num("page", 1), PAGE);
        });
        http.get("/video/comment/replyList", req -> {
            Store.Account me = req.account();
            long after = Long.parseLong(req.query.getOrDefault("replyTimestamp", "0"));
            JsonArray out = new JsonArray();
            replies.stream().filter(r -> str(r, "commentId").equals(req.need("commentId")) && r.get("replyTimestamp").getAsLong() > after)
                    .limit(5).forEach(r -> out.add(reply(me, r)));
            return out;
        });
        http.post("/video/comment/addComment", req -> {
            Store.Account me = req.user();
            JsonObject v = video(me, req.need("sourceId"));
            mayComment(me, v);
            JsonObject c = Http.obj("commentId", store.newId(), "sourceId", str(v, "videoId"), "commentUid", me.uid,
                    "content", text(req), "createTime", Store.now(), "commentTimestamp", stamp());
            comments.add(c);
            return comment(me, c);
        });
        http.post("/video/comment/addReply", req -> {
            Store.Account me = req.user();
            JsonObject v = video(me, req.need("sourceId"));
            mayComment(me, v);
            JsonObject parent = comments.stream().filter(c -> str(c, "commentId").equals(req.need("commentId"))).findFirst()
                    .orElseThrow(() -> new Http.Fail(1, "The comment does not exist"));
            JsonObject r = Http.obj("replyId", store.newId(), "commentId", str(parent, "commentId"), "sourceId", str(v, "videoId"),
                    "replyUid", me.uid, "content", text(req), "createTime", Store.now(), "replyTimestamp", stamp());
            replies.add(r);
            return reply(me, r);
        });
        http.post("/video/comment/addLike", req -> like(req, true));
        http.post("/video/comment/cancelLike", req -> like(req, false));
        http.post("/video/comment/delComment", req -> {
            Store.Account me = req.user();
            String id = req.need("commentId");
            boolean reply = "1".equals(req.str("commentType"));
            JsonObject c = (reply ? replies : comments).stream().filter(x -> str(x, reply ? "replyId" : "commentId").equals(id))
                    .findFirst().orElseThrow(() -> new Http.Fail(1, "The comment does not exist"));
            String author = store.videos.stream().filter(v -> str(v, "videoId").equals(str(c, "sourceId")))
                    .map(v -> str(v, "userId")).findFirst().orElse("");
            if (!me.uid.equals(str(c, reply ? "replyUid" : "commentUid")) && !me.uid.equals(author)) {
                throw new Http.Fail(1, "Only the writer or the video's author can delete a comment");
            }
            (reply ? replies : comments).remove(c);
            if (!reply) {
                replies.removeIf(r -> str(r, "commentId").equals(id));
            }
            return null;
        });
        http.post("/uc/shortUrl/genShortUrl", req -> {
            shortUrls.add(req.need("originUrl"));
            return store.base + "s/" + Integer.toString(shortUrls.size() - 1, 36);
        });
        http.post("/uc/shortUrl/decShortUrl", req -> {
            String url = req.need("shortUrl");
            int n = Integer.parseInt(url.substring(url.lastIndexOf('/') + 1), 36);
            if (n >= shortUrls.size()) {
                throw new Http.Fail(1, "Unknown short link");
            }
            return shortUrls.get(n);
        });
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static long stamp() {
        return System.nanoTime() / 1000;
    }

    static String text(Http.Req req) {
        String content = req.need("content");
        if (content.length() > 500) {
            throw new Http.Fail(1, "The comment is too long");
        }
        return content;
    }

    /** Videos the viewer may see: public ones (and the viewer's own), none of users blocked either way. */
    List<JsonObject> visible(Store.Account me) {
        return store.videos.stream().filter(v -> me != null && str(v, "userId").equals(me.uid)
                || v.get("isOpen").getAsInt() == 0 && (me == null || !store.blocked(me.uid, str(v, "userId"))))
                .collect(Collectors.toList());
    }

    JsonObject video(Store.Account me, String id) {
        return visible(me).stream().filter(v -> str(v, "videoId").equals(id)).findFirst()
                .orElseThrow(() -> new Http.Fail(1, "The video does not exist"));
    }

    JsonObject mine(Store.Account me, String id) {
        JsonObject v = video(me, id);
        if (!str(v, "userId").equals(me.uid)) {
            throw new Http.Fail(1, "This is not your video");
        }
        return v;
    }

    JsonObject own(Http.Req req) {
        return mine(req.user(), req.need("videoId"));
    }

    void mayComment(Store.Account me, JsonObject v) {
        String author = str(v, "userId");
        int perm = v.get("commentPerm").getAsInt();
        if (!me.uid.equals(author) && (perm == 1 && !store.follows(me, author)
                || perm == 2 && !(store.follows(me, author) && store.follows.contains(author + ">" + me.uid)))) {
            throw new Http.Fail(1, "The author has limited who can comment");
        }
    }

    /** A video as the viewer sees it: the author's name and avatar, counts, and the viewer's like, favourite, follow. */
    JsonObject view(Store.Account me, JsonObject v) {
        JsonObject o = v.deepCopy();
        String id = str(v, "videoId"), author = str(v, "userId");
        Store.Account a = store.byUid(author);
        o.addProperty("id", id);
        o.addProperty("creater", a != null ? str(a.profile, "uname") : "");
        o.addProperty("userAvatar", a != null ? str(a.profile, "avatar") : "");
        o.addProperty("likeNum", store.likes.stream().filter(l -> l.endsWith(">" + id)).count());
        o.addProperty("collectNum", favourites.stream().filter(f -> f[1].equals(id)).count());
        o.addProperty("replyNum", comments.stream().filter(c -> str(c, "sourceId").equals(id)).count()
                + replies.stream().filter(c -> str(c, "sourceId").equals(id)).count());
        o.addProperty("likeFalg", me != null && store.likes.contains(me.uid + ">" + id) ? 1 : 0);
        o.addProperty("favoriteFalg", me != null && favourites.stream().anyMatch(f -> f[0].equals(me.uid) && f[1].equals(id)) ? 1 : 0);
        o.addProperty("isRelate", store.follows(me, author) ? 1 : 0);
        return o;
    }

    JsonArray page(java.util.stream.Stream<JsonObject> videos, Http.Req req, String pageName, int size) {
        Store.Account me = req.account();
        List<JsonObject> all = videos.map(v -> view(me, v)).collect(Collectors.toList());
        return Http.page(all, req.num(pageName, 1), size);
    }

    JsonObject comment(Store.Account me, JsonObject c) {
        JsonObject o = c.deepCopy();
        String uid = str(c, "commentUid"), id = str(c, "commentId");
        JsonObject card = store.card(uid);
        o.add("commentUname", card.get("uname"));
        o.add("commentAvatar", card.get("avatar"));
        o.addProperty("commentFlag", isAuthor(uid, c) ? "2" : "1");
        o.addProperty("likeNum", commentLikes.stream().filter(l -> l.endsWith(">" + id)).count());
        o.addProperty("like", me != null && commentLikes.contains(me.uid + ">" + id));
        o.addProperty("replyNum", replies.stream().filter(r -> str(r, "commentId").equals(id)).count());
        o.add("childList", new JsonArray());
        return o;
    }

    JsonObject reply(Store.Account me, JsonObject r) {
        JsonObject o = r.deepCopy();
        String uid = str(r, "replyUid"), id = str(r, "replyId");
        JsonObject card = store.card(uid);
        o.add("replyUname", card.get("uname"));
        o.add("replyAvatar", card.get("avatar"));
        o.addProperty("replyFlag", isAuthor(uid, r) ? "2" : "1");
        o.addProperty("likeNum", commentLikes.stream().filter(l -> l.endsWith(">" + id)).count());
        o.addProperty("like", me != null && commentLikes.contains(me.uid + ">" + id));
        return o;
    }

    boolean isAuthor(String uid, JsonObject c) {
        return store.videos.stream().anyMatch(v -> str(v, "videoId").equals(str(c, "sourceId")) && str(v, "userId").equals(uid));
    }

    Object like(Http.Req req, boolean on) {
        Store.Account me = req.user();
        boolean reply = "1".equals(req.str("commentType"));
        String id = reply ? req.need("replyId") : req.need("commentId");
        if ((reply ? replies : comments).stream().noneMatch(c -> str(c, reply ? "replyId" : "commentId").equals(id))) {
            throw new Http.Fail(1, "The comment does not exist");
        }
        commentLikes.remove(me.uid + ">" + id);
        if (on) {
            commentLikes.add(me.uid + ">" + id);
        }
        return null;
    }
}
