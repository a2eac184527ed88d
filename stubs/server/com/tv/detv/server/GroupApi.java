package com.tv.detv.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend: group chats (/im/group/**) and a group's channel info for the chat screens. Roles: 1 owner, 2 manager, 0 member. The owner and the managers rename the
 * group, edit its notice, mute all (ban: then only they may post) and remove members; the owner names the managers.
 * A member who leaves, or is removed, gets the command channelDelete (withdrawn, if she has not synced it yet, when she is
 * added back); when the owner leaves, the group is dissolved.
 */
public class GroupApi {
    /** An IM reasonCode: the sender is no member of the group, or all members are muted. */
    public static final int NOT_MEMBER = 3, MUTED = 5;

    public static class Group {
        public String groupNo, name, notice = "", owner;
        public int ban;
        /** By uid: the role and the nickname in the group ("" for none), in the order they joined. */
        public final Map<String, int[]> roles = new LinkedHashMap<>();
        public final Map<String, String> nicknames = new LinkedHashMap<>();
    }

    final Store store;
    public final Map<String, Group> groups = new LinkedHashMap<>();
    /** "uid|groupNo": the user saved the group to the contacts. */
    final Set<String> saved = new LinkedHashSet<>();

    GroupApi(Http http, Store store) {
        this.store = store;
        http.post("/im/group/createGroup", req -> {
            Store.Account me = req.user();
            List<String> uids = new ArrayList<>();
            for (JsonElement e : req.body.getAsJsonArray("uids")) {
                String uid = e.getAsString();
                if (!store.friends.contains(Store.pair(me.uid, uid))) {
                    throw new Http.Fail(1, "Only friends can be invited");
                }
                uids.add(uid);
            }
            if (uids.isEmpty()) {
                throw new Http.Fail(1, "Choose the members");
            }
            Group g = new Group();
            g.groupNo = "g" + store.newId();
            g.owner = me.uid;
            g.roles.put(me.uid, new int[]{1});
            uids.forEach(u -> g.roles.put(u, new int[]{0}));
            g.name = g.roles.keySet().stream().map(this::uname).collect(Collectors.joining("、"));
            groups.put(g.groupNo, g);
            return Http.obj("groupNo", g.groupNo);
        });
        http.get("/im/group/getMemberList", req -> {
            Group g = member(req, req.need("groupId"));
            List<JsonObject> list = new ArrayList<>();
            for (String uid : g.roles.keySet()) {
                JsonObject card = store.card(uid);
                list.add(Http.obj("uid", uid, "memberUID", uid, "name", uname(uid), "remark", displayName(g, uid),
                        "avatar", card.get("avatar"), "role", g.roles.get(uid)[0], "groupNo", g.groupNo, "status", 1));
            }
            return list;
        });
        http.post("/im/group/addMember", req -> {
            Group g = member(req, req.need("groupId"));
            for (String uid : req.need("toUid").split(",")) {
                if (store.byUid(uid) == null) {
                    throw new Http.Fail(1, "No such user");
                }
                if (g.roles.putIfAbsent(uid, new int[]{0}) == null) {
                    BackendServer.im().withdrawCmd(uid, "channelDelete", deleteParam(g.groupNo));
                }
            }
            return null;
        });
        http.post("/im/group/delMember", req -> {
            Store.Account me = req.user();
            Group g = member(req, req.need("groupId"));
            if (req.num("type", 2) == 1) { // leaving; the owner leaving dissolves the group
                if (me.uid.equals(g.owner)) {
                    groups.remove(g.groupNo);
                    g.roles.keySet().forEach(uid -> channelDelete(uid, g.groupNo));
                } else {
                    remove(g, me.uid);
                }
                return null;
            }
            int myRole = g.roles.get(me.uid)[0];
            for (String uid : req.need("uids").split(",")) {
                int[] role = g.roles.get(uid);
                if (role == null) {
                    throw new Http.Fail(1, "Not a member of the group");
                }
                if (myRole == 0 || role[0] == 1 || (myRole == 2 && role[0] == 2)) {
                    throw new Http.Fail(1, "No permission");
                }
                remove(g, uid);
            }
            return null;
        });
        http.post("/im/group/setManager", req -> role(req, 2));
        http.post("/im/group/removeManager", req -> role(req, 0));
        http.post("/im/group/updateGroup", req -> {
            Group g = manager(req, req.need("groupId"));
            if (req.str("name") != null) g.name = req.str("name");
            if (req.str("notice") != null) g.notice = req.str("notice");
            if (req.str("ban") != null) g.ban = req.num("ban", 0) == 1 ? 1 : 0;
            return null;
        });
        http.post("/im/group/updateMemberRemark", req -> {
            Group g = member(req, req.need("groupId"));
            g.nicknames.put(req.user().uid, req.need("remark"));
            return null;
        });
        http.post("/im/group/saveGroup", req -> {
            saved.add(req.user().uid + "|" + member(req, req.need("groupId")).groupNo);
            return null;
        });
        http.post("/im/group/delSaveGroup", req -> {
            saved.remove(req.user().uid + "|" + req.need("groupId"));
            return null;
        });
        http.get("/im/group/getSaveGroupList", req -> {
            String me = req.user().uid;
            return groups.values().stream().filter(g -> g.roles.containsKey(me) && saved.contains(me + "|" + g.groupNo))
                    .map(g -> Http.obj("groupId", g.groupNo, "groupName", g.name, "groupAvatar", "", "groupMax", g.roles.size()))
                    .collect(Collectors.toList());
        });
    }

    /** A group's channel info (/im/conversation/getChannelInfo, channel type 2): also its notice, mute, members' number, my role and nickname, saved. */
    Object channelInfo(Http.Req req) {
        Group g = member(req, req.need("channelId"));
        String me = req.user().uid;
        return Http.obj("name", g.name, "remark", "", "avatar", "", "notice", g.notice, "ban", g.ban,
                "memberCount", g.roles.size(), "role", g.roles.get(me)[0], "nickname", g.nicknames.getOrDefault(me, ""),
                "save", saved.contains(me + "|" + g.groupNo) ? 1 : 0);
    }

    /** The members' uids (none when there is no such group), for the IM server. */
    public List<String> memberUids(String groupNo) {
        Group g = groups.get(groupNo);
        return g == null ? List.of() : new ArrayList<>(g.roles.keySet());
    }

    /** The IM rule on a group message: only members post, and while all are muted only the owner and managers. */
    public int mayPost(String uid, String groupNo) {
        Group g = groups.get(groupNo);
        int[] role = g == null ? null : g.roles.get(uid);
        if (role == null) return NOT_MEMBER;
        return g.ban == 1 && role[0] == 0 ? MUTED : 1;
    }

    private Object role(Http.Req req, int role) {
        Group g = member(req, req.need("groupId"));
        if (!req.user().uid.equals(g.owner)) {
            throw new Http.Fail(1, "Only the owner names the managers");
        }
        int[] r = g.roles.get(req.need("uid"));
        if (r == null || r[0] == 1) {
            throw new Http.Fail(1, "Not a member of the group");
        }
        r[0] = role;
        return null;
    }

    private void remove(Group g, String uid) {
        g.roles.remove(uid);
        g.nicknames.remove(uid);
        saved.remove(uid + "|" + g.groupNo);
        channelDelete(uid, g.groupNo);
    }

    private void channelDelete(String uid, String groupNo) {
        BackendServer.im().sendCmd(uid, "channelDelete", deleteParam(groupNo));
    }

    private static Map<String, Object> deleteParam(String groupNo) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("channel_id", groupNo);
        param.put("channel_type", "2");
        return param;
    }

    Group member(Http.Req req, String groupNo) {
        Group g = groups.get(groupNo);
        if (g == null || !g.roles.containsKey(req.user().uid)) {
            throw new Http.Fail(1, "Not a member of the group");
        }
        return g;
    }

    private Group manager(Http.Req req, String groupNo) {
        Group g = member(req, groupNo);
        if (g.roles.get(req.user().uid)[0] == 0) {
            throw new Http.Fail(1, "Only the owner and the managers can do this");
        }
        return g;
    }

    private String uname(String uid) {
        JsonElement name = store.card(uid).get("uname");
        return name == null || name.isJsonNull() ? uid : name.getAsString();
    }

    /** The name members see: the nickname in the group, else the user's name. */
    private String displayName(Group g, String uid) {
        String nick = g.nicknames.get(uid);
        return nick == null || nick.isEmpty() ? uname(uid) : nick;
    }
}
