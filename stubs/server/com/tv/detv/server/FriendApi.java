package com.tv.detv.server;

import com.google.gson.JsonObject;
import com.tv.detv.server.im.ImServer;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's backend: friends (/im/friend/**): the list (sorted by name, Chinese names by pinyin), requests
 * sent, received and accepted, remarks, deleting a friend, and a user's channel info (/im/conversation/getChannelInfo,
 * /channels/{uid}/1). Each action tells the other user through an IM command (friendRequest, friendAccept,
 * friendDeleted).
 */
public class FriendApi {
    final Store store;
    final ImServer im;

    FriendApi(Http http, Store store, ImServer im) {
        this.store = store;
        this.im = im;
        http.get("/im/friend/getFriendList", req -> {
            Store.Account me = req.user();
            List<JsonObject> list = new ArrayList<>();
            for (String pair : store.friends) {
                String[] uids = pair.split("\\|");
                if (uids[0].equals(me.uid) || uids[1].equals(me.uid)) {
                    String uid = uids[0].equals(me.uid) ? uids[1] : uids[0];
                    JsonObject c = store.card(uid);
                    c.addProperty("remark", store.remarks.get(me.uid + ">" + uid));
                    c.addProperty("follow", store.follows(me, uid) ? 1 : 0);
                    list.add(c);
                }
            }
            Collator collator = Collator.getInstance(Locale.CHINA);
            list.sort((a, b) -> collator.compare(name(a), name(b)));
            return list;
        });
        http.get("/im/friend/getApplyList", req -> {
            Store.Account me = req.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : store.friendRequests) {
                if (r.get("toUid").getAsString().equals(me.uid)) {
                    JsonObject c = store.card(r.get("uid").getAsString());
                    for (String n : new String[]{"applyId", "status", "remark", "createTime"}) {
                        c.add(n, r.get(n));
                    }
                    list.add(0, c);
                }
            }
            return list;
        });
        http.post("/im/friend/apply", req -> {
            Store.Account me = req.user();
            Store.Account other = store.byUid(req.need("uid"));
            if (other == null) {
                throw new Http.Fail(1, "The user does not exist");
            }
            if (other == me) {
                throw new Http.Fail(1, "You cannot add yourself");
            }
            if (store.blocked(me.uid, other.uid)) {
                throw new Http.Fail(1, "You cannot add this user");
            }
            if (store.friends.contains(Store.pair(me.uid, other.uid))) {
                throw new Http.Fail(1, "You are friends already");
            }
            if (pending(me.uid, other.uid) != null) {
                throw new Http.Fail(1, "The request was sent already");
            }
            String applyId = store.newId();
            store.friendRequests.add(Http.obj("applyId", applyId, "uid", me.uid, "toUid", other.uid, "remark", req.str("remark"),
                    "status", 0, "createTime", Store.now()));
            im.sendCmd(other.uid, "friendRequest", Map.of("apply_uid", me.uid, "apply_name", VideoApi.str(me.profile, "uname"),
                    "remark", req.str("remark") == null ? "" : req.str("remark")));
            return null;
        });
        http.post("/im/friend/sureApply", req -> {
            Store.Account me = req.user();
            JsonObject r = store.friendRequests.stream()
                    .filter(x -> x.get("applyId").getAsString().equals(req.need("applyId")) && x.get("toUid").getAsString().equals(me.uid))
                    .findFirst().orElseThrow(() -> new Http.Fail(1, "The request does not exist"));
            if (r.get("status").getAsInt() != 0) {
                throw new Http.Fail(1, "The request was answered already");
            }
            String uid = r.get("uid").getAsString();
            if (store.blocked(me.uid, uid)) {
                throw new Http.Fail(1, "You cannot add this user");
            }
            r.addProperty("status", 1);
            store.friends.add(Store.pair(me.uid, uid));
            im.sendCmd(uid, "friendAccept", Map.of("uid", me.uid));
            return null;
        });
        http.post("/im/friend/updateRemark", req -> {
            Store.Account me = req.user();
            String uid = friend(me, req.need("uid"));
            String remark = req.str("remark");
            if (remark != null && remark.length() > 12) {
                throw new Http.Fail(1, "The note is too long");
            }
            if (remark == null) {
                store.remarks.remove(me.uid + ">" + uid);
            } else {
                store.remarks.put(me.uid + ">" + uid, remark);
            }
            return null;
        });
        http.post("/im/friend/delFriend", req -> {
            Store.Account me = req.user();
            String uid = friend(me, req.need("uid"));
            store.friends.remove(Store.pair(me.uid, uid));
            store.remarks.remove(me.uid + ">" + uid);
            store.remarks.remove(uid + ">" + me.uid);
            im.sendCmd(uid, "friendDeleted", Map.of("uid", me.uid));
            return null;
        });
        http.get("/im/conversation/getChannelInfo", req -> {
            Store.Account me = req.user();
            if (req.num("channelType", 1) != 1) {
                return BackendServer.groups().channelInfo(req);
            }
            Store.Account a = store.byUid(req.need("channelId"));
            if (a == null) {
                throw new Http.Fail(1, "The user does not exist");
            }
            JsonObject c = Http.obj("name", VideoApi.str(a.profile, "uname"), "avatar", VideoApi.str(a.profile, "avatar"));
            if (store.remarks.containsKey(me.uid + ">" + a.uid)) {
                c.addProperty("remark", store.remarks.get(me.uid + ">" + a.uid));
            }
            return c;
        });
        http.prefix("GET", "/channels/", req -> {
            Store.Account a = store.byUid(req.path.split("/")[2]);
            if (a == null) {
                return new Http.Raw(404, "text/plain", new byte[0]);
            }
            JsonObject c = Http.obj("name", VideoApi.str(a.profile, "uname"), "channel", Http.obj("channel_id", a.uid));
            return new Http.Raw(200, "application/json", Http.GSON.toJson(c).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    /** The pending request from a to b, or null. */
    JsonObject pending(String a, String b) {
        return store.friendRequests.stream().filter(r -> r.get("uid").getAsString().equals(a) && r.get("toUid").getAsString().equals(b)
                && r.get("status").getAsInt() == 0).findFirst().orElse(null);
    }

    String friend(Store.Account me, String uid) {
        if (!store.friends.contains(Store.pair(me.uid, uid))) {
            throw new Http.Fail(1, "You are not friends");
        }
        return uid;
    }

    static String name(JsonObject c) {
        return c.get("remark").isJsonNull() ? VideoApi.str(c, "uname") : c.get("remark").getAsString();
    }
}
