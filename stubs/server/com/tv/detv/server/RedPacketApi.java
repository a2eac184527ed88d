package com.tv.detv.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in for the app's backend: group red packets (/im/redEnvelop/group/**), paid in coins (peas). Sending takes
 * the total from the sender's coins at once and splits it into its parts: equal ones (type 0, peas each) or random
 * ones of at least 1 coin (type 1, lucky); the parts always add up to the total and are no more than the group's
 * members. Each member grabs once; a grab moves one part into the grabber's coins. Grab answers the packet's state
 * for the grabber: 2 received, 1 all taken.
 */
public class RedPacketApi {
    static final int MAX_TOTAL = 100000;

    static class Packet {
        String id, groupNo, sender, content, createDate;
        int type, quantity;
        long total;
        /** The parts not yet grabbed; the grabs by uid, in order: {amount, date}. */
        final List<Long> parts = new ArrayList<>();
        final Map<String, Object[]> grabs = new LinkedHashMap<>();
    }

    final Store store;
    final GroupApi groups;
    public final Map<String, Packet> packets = new LinkedHashMap<>();

    RedPacketApi(Http http, Store store, GroupApi groups) {
        this.store = store;
        this.groups = groups;
        http.post("/im/redEnvelop/group/send", req -> {
            Store.Account me = req.user();
            GroupApi.Group g = groups.member(req, req.need("groupId"));
            Packet p = new Packet();
            p.type = req.num("type", 0);
            p.quantity = req.num("quantity", 0);
            p.total = req.num("totalPeas", 0);
            if (p.quantity < 1 || p.quantity > g.roles.size()) {
                throw new Http.Fail(1, "The number of red packets cannot exceed the number of members");
            }
            if (p.type == 0 && (req.num("peas", 0) < 1 || (long) req.num("peas", 0) * p.quantity != p.total)) {
                throw new Http.Fail(1, "The total must be the amount of each times their number");
            }
            if (p.total < p.quantity || p.total > MAX_TOTAL) {
                throw new Http.Fail(1, "Each red packet must hold at least 1 coin, and the total at most " + MAX_TOTAL);
            }
            if (me.peas < p.total) {
                throw new Http.Fail(1, "Insufficient balance");
            }
            p.id = store.newId();
            p.groupNo = g.groupNo;
            p.sender = me.uid;
            p.content = req.str("content");
            p.createDate = Store.now();
            p.parts.addAll(split(p.total, p.quantity, p.type == 1));
            store.bill(me, "peas", BigDecimal.valueOf(-p.total), "Group red packet");
            packets.put(p.id, p);
            return p.id;
        });
        http.post("/im/redEnvelop/group/grab", req -> {
            Store.Account me = req.user();
            Packet p = packet(req);
            if (!p.grabs.containsKey(me.uid)) {
                if (p.parts.isEmpty()) {
                    return Http.obj("type", 1);
                }
                long amount = p.parts.remove(0);
                p.grabs.put(me.uid, new Object[]{amount, Store.now()});
                store.bill(me, "peas", BigDecimal.valueOf(amount), "Group red packet");
            }
            return Http.obj("type", 2);
        });
        http.get("/im/redEnvelop/group/grab", req -> {
            Store.Account me = req.user();
            Packet p = packet(req);
            List<JsonObject> records = new ArrayList<>();
            p.grabs.forEach((uid, grab) -> {
                JsonObject card = store.card(uid);
                records.add(Http.obj("avatar", card.get("avatar"), "uname", card.get("uname"), "uid", uid,
                        "createDate", grab[1], "quality", grab[0]));
            });
            JsonObject sender = store.card(p.sender);
            Object[] mine = p.grabs.get(me.uid);
            return Http.obj("avatar", sender.get("avatar"), "uname", sender.get("uname"), "uid", p.sender,
                    "content", p.content, "peas", p.total, "quality", p.quantity, "grabQuality", p.grabs.size(),
                    "grabPeas", mine == null ? 0 : mine[0], "type", p.type, "recordList", records);
        });
    }

    /** A packet of a group the user is in. */
    private Packet packet(Http.Req req) {
        Packet p = packets.get(req.need("id"));
        if (p == null) {
            throw new Http.Fail(1, "No such red packet");
        }
        groups.member(req, p.groupNo);
        return p;
    }

    /** Splits the total into count parts of at least 1 (equal ones, or random ones through random cut points). */
    static List<Long> split(long total, int count, boolean random) {
        List<Long> parts = new ArrayList<>();
        if (!random) {
            for (int i = 0; i < count; i++) parts.add(total / count);
            return parts;
        }
        TreeSet<Long> cuts = new TreeSet<>();
        while (cuts.size() < count - 1) {
            cuts.add(1 + (long) (Store.RANDOM.nextDouble() * (total - 1)));
        }
        long last = 0;
        for (long cut : cuts) {
            parts.add(cut - last);
            last = cut;
        }
        parts.add(total - last);
        Collections.shuffle(parts, Store.RANDOM);
        return parts;
    }
}
