package com.tv.detv.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend: short dramas (/shortvideo/**): the list, a drama's episodes in a language (Chinese
 * unless one is asked for), its episode grid, following a drama, watch progress, and unlocking episodes with coins
 * (peas) from the wallet. The first freeNum episodes are free; a locked episode costs the drama's peas, the whole
 * drama its infoPeas.
 * Episode ids (detailId) are the drama id × 1000 + the episode number.
 */
public class DramaApi {
    final Store store;
    final Map<String, JsonObject> dramas = new LinkedHashMap<>();
    /** "uid>detailId" unlocked; "uid>infoId" followed. */
    final Set<String> unlocked = new LinkedHashSet<>(), followed = new LinkedHashSet<>();
    /** uid>infoId → last watched episode number, in the order last watched. */
    final Map<String, Integer> watched = new LinkedHashMap<>();

    DramaApi(Http http, Store store) {
        this.store = store;
        for (JsonElement e : store.array("dramas")) {
            dramas.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        http.get("/shortvideo/index/getRecomList", req -> {
            List<JsonObject> list = new ArrayList<>();
            dramas.values().forEach(d -> list.add(card(req.account(), d)));
            return Http.page(list, req.num("page", 1), req.num("pageSize", 12));
        });
        http.get("/shortvideo/detail/getVideoDetail", req -> {
            Store.Account me = req.account();
            JsonObject d = drama(req.need("infoId"));
            String language = req.str("language") != null ? req.str("language") : "zh_CN"; // the default the app names Chinese
            JsonArray list = new JsonArray();
            for (int num = 1; num <= d.get("count").getAsInt(); num++) {
                list.add(Http.obj("infoId", d.get("id").getAsLong(), "detailId", detailId(d, num), "num", num,
                        "title", d.get("title").getAsString(), "cover", d.get("cover").getAsString(),
                        "url", store.base + "media/drama-" + d.get("id").getAsString() + "-" + num + "-" + language + ".mp4",
                        "tfFollow", isFollowed(me, d), "tfUnlock", isOpen(me, d, num) ? 0 : 1,
                        "peas", d.get("peas").getAsString(), "infoPeas", d.get("infoPeas").getAsString()));
            }
            Integer last = me != null ? watched.get(me.uid + ">" + d.get("id").getAsString()) : null;
            return Http.obj("userWatchVO", Http.obj("num", last != null ? last : 1), "videoDetailRespVOList", list);
        });
        http.get("/shortvideo/detail/getVideoInfo", req -> {
            Store.Account me = req.account();
            JsonObject d = drama(req.need("infoId"));
            JsonArray list = new JsonArray();
            for (int num = 1; num <= d.get("count").getAsInt(); num++) {
                list.add(Http.obj("detailId", detailId(d, num), "num", num, "tfUnlock", isOpen(me, d, num), "select", false));
            }
            return Http.obj("cover", d.get("cover").getAsString(), "title", d.get("title").getAsString(),
                    "num", d.get("count").getAsInt(), "described", d.get("described").getAsString(),
                    "tfFollow", isFollowed(me, d), "detailList", list);
        });
        http.post("/shortvideo/follow/addOrRmFollowVideo", req -> {
            Store.Account me = req.user();
            String key = me.uid + ">" + drama(req.need("infoId")).get("id").getAsString();
            if (!followed.remove(key)) {
                followed.add(key);
            }
            return followed.contains(key);
        });
        http.post("/shortvideo/follow/addVideoLate", req -> {
            Store.Account me = req.user();
            JsonObject d = drama(req.need("infoId"));
            int num = (int) (Long.parseLong(req.need("detailId")) - detailId(d, 0));
            if (num < 1 || num > d.get("count").getAsInt()) {
                throw new Http.Fail(1, "The episode does not exist");
            }
            String key = me.uid + ">" + d.get("id").getAsString();
            watched.remove(key);
            watched.put(key, num);
            return null;
        });
        http.get("/shortvideo/follow/getLateList", req -> {
            Store.Account me = req.user();
            List<JsonObject> list = new ArrayList<>();
            watched.forEach((k, num) -> {
                if (k.startsWith(me.uid + ">")) {
                    list.add(0, card(me, dramas.get(k.substring(k.indexOf('>') + 1))));
                }
            });
            return list;
        });
        http.get("/shortvideo/follow/getFollowist", req -> {
            Store.Account me = req.user();
            List<JsonObject> list = new ArrayList<>();
            followed.forEach(k -> {
                if (k.startsWith(me.uid + ">")) {
                    list.add(0, card(me, dramas.get(k.substring(k.indexOf('>') + 1))));
                }
            });
            return Http.page(list, req.num("page", 1), 12);
        });
        http.post("/shortvideo/detail/unlockVideo", req -> {
            Store.Account me = req.user();
            JsonObject d = drama(req.need("infoId"));
            int num = (int) (Long.parseLong(req.need("detailId")) - detailId(d, 0));
            if (num < 1 || num > d.get("count").getAsInt()) {
                throw new Http.Fail(1, "The episode does not exist");
            }
            if (isOpen(me, d, num)) {
                throw new Http.Fail(1, "This episode is already unlocked");
            }
            pay(req, me, d.get("peas").getAsLong(), d.get("title").getAsString() + " #" + num);
            unlocked.add(me.uid + ">" + detailId(d, num));
            return null;
        });
        http.post("/shortvideo/detail/unlockAllVideo", req -> {
            Store.Account me = req.user();
            JsonObject d = drama(req.need("infoId"));
            pay(req, me, d.get("infoPeas").getAsLong(), d.get("title").getAsString());
            for (int num = 1; num <= d.get("count").getAsInt(); num++) {
                unlocked.add(me.uid + ">" + detailId(d, num));
            }
            return null;
        });
    }

    JsonObject drama(String id) {
        JsonObject d = dramas.get(id);
        if (d == null) {
            throw new Http.Fail(1, "The drama does not exist");
        }
        return d;
    }

    static long detailId(JsonObject d, int num) {
        return d.get("id").getAsLong() * 1000 + num;
    }

    boolean isOpen(Store.Account me, JsonObject d, int num) {
        return num <= d.get("freeNum").getAsInt() || me != null && unlocked.contains(me.uid + ">" + detailId(d, num));
    }

    boolean isFollowed(Store.Account me, JsonObject d) {
        return me != null && followed.contains(me.uid + ">" + d.get("id").getAsString());
    }

    /** Pays with coins (unlockWay 1, the only way the app offers). */
    void pay(Http.Req req, Store.Account me, long peas, String what) {
        if (req.num("unlockWay", 1) != 1) {
            throw new Http.Fail(1, "This way of unlocking is not available");
        }
        if (me.peas < peas) {
            throw new Http.Fail(1, "Not enough coins, please recharge");
        }
        store.bill(me, "peas", BigDecimal.valueOf(-peas), "Unlock " + what);
    }

    /** A drama in the list: RecomObj's fields; watchNum is the viewer's last watched episode. */
    JsonObject card(Store.Account me, JsonObject d) {
        Integer last = me != null ? watched.get(me.uid + ">" + d.get("id").getAsString()) : null;
        return Http.obj("id", d.get("id").getAsLong(), "title", d.get("title").getAsString(), "cover", d.get("cover").getAsString(),
                "count", d.get("count").getAsInt(), "type", d.get("type").getAsInt(), "watchNum", last != null ? last : 0,
                "lanageRespVO", d.get("languages"));
    }
}
