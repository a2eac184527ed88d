package com.tv.detv.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend: profiles and the social jobs: editing one's profile (/uc/user/info/setUserInfo,
 * /uc/player/getUserPlayer), the photo album (/uc/photo/**), follows and fans, blocks (/uc/blacklist/**), reports
 * (/im/complaint/**) and the user search (with whether each is a friend, or was sent a friend request).
 */
public class SocialApi {
    static final String[] EDITABLE = {"uname", "signature", "avatar", "gender", "birthday", "height", "weight", "backgroundImg",
            "voiceSignature", "voiceTime", "areaName"};
    final Store store;
    /** Photos {photoId, uid, photo, cover (1: pinned first), addType}. */
    public final List<JsonObject> photos = new ArrayList<>();
    /** Reports {uid, bizId, bizType, type, intro, img, createTime}. */
    /** The tags each user chose: uid to subLabelIds, from the seed's labels {labelId, label, icon, subs[{subLabelId, label, icon}]}. */
    final java.util.Map<String, List<String>> userLabels = new java.util.HashMap<>();
    public final List<JsonObject> reports = new ArrayList<>();

    SocialApi(Http http, Store store) {
        this.store = store;
        http.post("/uc/user/info/setUserInfo", req -> {
            Store.Account me = req.user();
            boolean any = false;
            for (String name : EDITABLE) {
                String value = req.str(name);
                if (value == null) {
                    continue;
                }
                any = true;
                if (name.equals("uname") && value.length() > 20 || name.equals("signature") && value.length() > 200) {
                    throw new Http.Fail(1, "Too long");
                }
                if (name.equals("birthday")) {
                    try {
                        me.profile.addProperty("age", Period.between(LocalDate.parse(value), LocalDate.now()).getYears());
                    } catch (Exception e) {
                        throw new Http.Fail(1, "The birthday must be yyyy-MM-dd");
                    }
                }
                if (name.equals("gender") || name.equals("voiceTime")) {
                    me.profile.addProperty(name, req.num(name, 0));
                } else {
                    me.profile.addProperty(name, value);
                }
            }
            if (!any) {
                throw new Http.Fail(1, "Nothing to save");
            }
            return null;
        });
        http.post("/uc/user/info/delVoiceSign", req -> {
            Store.Account me = req.user();
            me.profile.remove("voiceSignature");
            me.profile.remove("voiceTime");
            return null;
        });
        http.get("/uc/player/getUserPlayer", req -> {
            JsonObject p = req.user().profile;
            return Http.obj("gender", p.get("gender"), "birthday", p.get("birthday"), "height", p.get("height"), "weight", p.get("weight"));
        });
        http.get("/uc/photo/getPhotoList", req -> {
            String uid = req.need("uid");
            List<JsonObject> list = new ArrayList<>();
            photos.stream().filter(p -> p.get("uid").getAsString().equals(uid) && p.get("cover").getAsInt() == 1).forEach(list::add);
            photos.stream().filter(p -> p.get("uid").getAsString().equals(uid) && p.get("cover").getAsInt() != 1).forEach(list::add);
            return list;
        });
        http.post("/uc/photo/uploadPhoto", req -> {
            Store.Account me = req.user();
            for (String url : req.need("photos").split(",")) {
                if (!url.isBlank()) {
                    photos.add(Http.obj("photoId", store.newId(), "uid", me.uid, "photo", url.trim(), "cover", 0, "addType", 1));
                }
            }
            return null;
        });
        http.post("/uc/photo/topPhoto", req -> {
            JsonObject p = photo(req);
            photos.stream().filter(x -> x.get("uid").equals(p.get("uid"))).forEach(x -> x.addProperty("cover", 0));
            p.addProperty("cover", 1);
            return null;
        });
        http.post("/uc/photo/delPhoto", req -> {
            photos.remove(photo(req));
            return null;
        });
        http.post("/uc/user/info/follow/exist", req -> store.follows(req.user(), req.need("uid")));
        http.post("/uc/user/info/opsFollow", req -> {
            Store.Account me = req.user();
            Store.Account other = user(req.need("uid"));
            if (other == me) {
                throw new Http.Fail(1, "You cannot follow yourself");
            }
            if (store.blocked(me.uid, other.uid)) {
                throw new Http.Fail(1, "You cannot follow this user");
            }
            String key = me.uid + ">" + other.uid;
            if (!store.follows.remove(key)) {
                store.follows.add(key);
            }
            return store.follows.contains(key);
        });
        http.get("/uc/user/info/getFollowList", req -> {
            Store.Account me = req.user();
            List<JsonObject> list = new ArrayList<>();
            store.follows.stream().filter(f -> f.startsWith(me.uid + ">")).forEach(f -> {
                JsonObject c = store.card(f.substring(f.indexOf('>') + 1));
                c.addProperty("attentionState", 1);
                c.addProperty("tfFollow", true);
                list.add(0, c);
            });
            return Http.page(list, req.num("page", 1), 20);
        });
        http.get("/uc/user/info/getFansList", req -> {
            Store.Account me = req.user();
            List<JsonObject> list = new ArrayList<>();
            store.follows.stream().filter(f -> f.endsWith(">" + me.uid)).forEach(f -> {
                JsonObject c = store.card(f.substring(0, f.indexOf('>')));
                boolean back = store.follows(me, c.get("uid").getAsString());
                c.addProperty("attentionState", back ? 1 : 0);
                c.addProperty("tfFollow", back);
                list.add(0, c);
            });
            return Http.page(list, req.num("page", 1), 20);
        });
        http.get("/uc/user/info/searchUser", req -> {
            Store.Account me = req.account();
            String key = req.need("keyword").toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Account a : store.accounts.values()) {
                if ((a.uid.equals(key) || VideoApi.str(a.profile, "uno").equalsIgnoreCase(key)
                        || VideoApi.str(a.profile, "uname").toLowerCase().contains(key)) && (me == null || !store.blocked(me.uid, a.uid))) {
                    JsonObject c = store.card(a.uid);
                    c.addProperty("inLive", "0");
                    c.addProperty("tfFriend", me != null && store.friends.contains(Store.pair(me.uid, a.uid)));
                    c.addProperty("isApply", me != null && store.friendRequests.stream().anyMatch(r -> r.get("uid").getAsString().equals(me.uid)
                            && r.get("toUid").getAsString().equals(a.uid) && r.get("status").getAsInt() == 0));
                    list.add(c);
                }
            }
            return Http.page(list, req.num("pageNum", 1), 20);
        });
        http.get("/uc/blacklist/getIsUserBlack", req -> store.blocks.contains(req.user().uid + ">" + req.need("blackUid")));
        http.post("/uc/blacklist/setUserBlackList", req -> {
            Store.Account me = req.user();
            Store.Account other = user(req.need("blackUid"));
            if (other == me) {
                throw new Http.Fail(1, "You cannot block yourself");
            }
            store.blocks.add(me.uid + ">" + other.uid);
            store.follows.remove(me.uid + ">" + other.uid);
            store.follows.remove(other.uid + ">" + me.uid);
            return null;
        });
        http.post("/uc/blacklist/delUserBlack", req -> {
            if (!store.blocks.remove(req.user().uid + ">" + req.need("blackUid"))) {
                throw new Http.Fail(1, "This user is not blocked");
            }
            return null;
        });
        http.get("/uc/blacklist/getBlackList", req -> {
            Store.Account me = req.user();
            List<JsonObject> list = new ArrayList<>();
            store.blocks.stream().filter(b -> b.startsWith(me.uid + ">")).forEach(b -> list.add(0, store.card(b.substring(b.indexOf('>') + 1))));
            return list;
        });
        http.get("/uc/label/getLabelList", req -> {
            List<JsonObject> list = new ArrayList<>();
            store.array("labels").forEach(e -> list.add(Http.obj("labelId", str(e, "labelId"), "label", str(e, "label"), "icon", str(e, "icon"))));
            return list;
        });
        http.get("/uc/label/getSubLabelList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.array("labels")) {
                if (str(e, "labelId").equals(req.need("labelId"))) {
                    e.getAsJsonObject().getAsJsonArray("subs").forEach(sub -> list.add(Http.obj("subLabelId", str(sub, "subLabelId"), "label",
                            str(sub, "label"), "icon", str(sub, "icon"), "addNum", userLabels.values().stream().filter(l -> l.contains(str(sub, "subLabelId"))).count())));
                }
            }
            return list;
        });
        http.get("/uc/label/getUserLabel", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : userLabels.getOrDefault(req.need("uid"), List.of())) {
                for (JsonElement e : store.array("labels")) {
                    e.getAsJsonObject().getAsJsonArray("subs").forEach(sub -> {
                        if (str(sub, "subLabelId").equals(id)) {
                            list.add(Http.obj("subLabelId", id, "subLabelName", str(sub, "label"), "subLabelIcon", str(sub, "icon")));
                        }
                    });
                }
            }
            return list;
        });
        http.post("/uc/label/addLabel", req -> {
            List<String> ids = new ArrayList<>();
            for (String id : req.need("subLabelIds").split(",")) {
                if (store.array("labels").asList().stream().noneMatch(e -> e.getAsJsonObject().getAsJsonArray("subs").asList().stream()
                        .anyMatch(sub -> str(sub, "subLabelId").equals(id.trim())))) {
                    throw new Http.Fail(1, "No such tag");
                }
                ids.add(id.trim());
            }
            if (ids.size() > 3) {
                throw new Http.Fail(1, "Three tags at most");
            }
            userLabels.put(req.user().uid, ids);
            return null;
        });
        http.get("/im/complaint/dict/type", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement label : store.array("complaintTypes")) {
                list.add(Http.obj("label", label.getAsString(), "value", label.getAsString(), "selState", false));
            }
            return list;
        });
        http.post("/im/complaint/insertComplaintMessage", req -> {
            Store.Account me = req.user();
            if ("0".equals(req.str("bizType")) && me.uid.equals(req.str("bizId"))) {
                throw new Http.Fail(1, "You cannot report yourself");
            }
            if (req.str("type") == null && req.str("intro") == null) {
                throw new Http.Fail(1, "Please choose a reason");
            }
            reports.add(Http.obj("uid", me.uid, "bizId", req.need("bizId"), "bizType", req.need("bizType"), "type", req.str("type"),
                    "intro", req.str("intro"), "img", req.str("img"), "createTime", Store.now()));
            Store.log("report by " + me.uid + ": " + reports.get(reports.size() - 1));
            return null;
        });
    }

    static String str(JsonElement e, String name) {
        return e.getAsJsonObject().get(name).getAsString();
    }

    Store.Account user(String uid) {
        Store.Account a = store.byUid(uid);
        if (a == null) {
            throw new Http.Fail(1, "The user does not exist");
        }
        return a;
    }

    JsonObject photo(Http.Req req) {
        Store.Account me = req.user();
        return photos.stream().filter(p -> p.get("photoId").getAsString().equals(req.need("photoId")) && p.get("uid").getAsString().equals(me.uid))
                .findFirst().orElseThrow(() -> new Http.Fail(1, "The photo does not exist"));
    }
}
