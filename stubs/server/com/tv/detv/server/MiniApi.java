package com.tv.detv.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend: mini programs (/uc/applet/**, /uc/appletV2/**): the list in the user's order, search
 * (an empty name lists all), recently used, the user's consent (getAuthorize) and the auth state (authorizeApplet: 200 with a fresh auth code,
 * 201 when the mini program needs an inviter the user has not bound, 202 before the user has agreed), and the
 * packages themselves (/applets/&lt;appid&gt;.wgt: a zip with manifest.json and index.html, made from the seed).
 */
public class MiniApi {
    final Store store;
    final Set<String> agreed = new LinkedHashSet<>();
    /** uid → applet id → sort; uid → recently used applet ids (newest last). */
    final Map<String, Map<String, Integer>> order = new HashMap<>();
    final Map<String, List<String>> used = new HashMap<>();

    MiniApi(Http http, Store store) {
        this.store = store;
        http.get("/uc/appletV2/appletList", req -> {
            Map<String, Integer> mine = order.getOrDefault(req.user().uid, new HashMap<>());
            List<JsonObject> list = applets();
            list.sort((a, b) -> Integer.compare(mine.getOrDefault(id(a), 1000 + list.indexOf(a)), mine.getOrDefault(id(b), 1000 + list.indexOf(b))));
            return list;
        });
        http.get("/uc/applet/searchApplet", req -> {
            String name = java.util.Objects.toString(req.str("appletName"), "").toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            applets().stream().filter(a -> a.get("appletName").getAsString().toLowerCase().contains(name)).forEach(list::add);
            return Http.page(list, req.num("page", 1), 20);
        });
        http.get("/uc/applet/getUseApplet", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : used.getOrDefault(req.user().uid, new ArrayList<>())) {
                list.add(0, applet(id));
            }
            return list;
        });
        http.post("/uc/appletV2/rankMyAppletAndroid", req -> {
            Map<String, Integer> mine = new HashMap<>();
            for (JsonElement e : req.body.getAsJsonArray("appletList")) {
                mine.put(applet(e.getAsJsonObject().get("appletId").getAsString()).get("id").getAsString(), e.getAsJsonObject().get("sort").getAsInt());
            }
            order.put(req.user().uid, mine);
            return null;
        });
        http.post("/uc/applet/getAuthorize", req -> {
            Store.Account me = req.user();
            agreed.add(me.uid + ">" + id(applet(req.need("appletId"))));
            return state(me, applet(req.need("appletId")));
        });
        http.post("/uc/applet/authorizeApplet", req -> state(req.user(), applet(req.need("appletId"))));
        http.post("/uc/applet/watchAd", req -> {
            req.user();
            return null;
        });
        http.prefix("GET", "/applets/", req -> {
            String appid = req.path.substring("/applets/".length()).replace(".wgt", "");
            JsonObject a = applets().stream().filter(x -> x.get("packName").getAsString().equals(appid)).findFirst()
                    .orElseThrow(() -> new Http.Fail(404, "No such mini program"));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("manifest.json"));
                zip.write(Http.obj("id", appid, "name", a.get("appletName"), "version", Http.obj("name", a.get("version"), "code", "1"))
                        .toString().getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry("index.html"));
                zip.write(("<html><body><h3>" + a.get("appletName").getAsString() + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            }
            return new Http.Raw(200, "application/zip", bytes.toByteArray());
        });
    }

    List<JsonObject> applets() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("applets")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.remove("needInvite");
            list.add(a);
        }
        return list;
    }

    static String id(JsonObject a) {
        return a.get("id").getAsString();
    }

    JsonObject applet(String id) {
        for (JsonElement e : store.array("applets")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Http.Fail(1, "The mini program does not exist");
    }

    JsonObject state(Store.Account me, JsonObject a) {
        if (a.has("needInvite") && a.get("needInvite").getAsBoolean() && me.inviterUid == null) {
            return Http.obj("code", "", "type", 201);
        }
        if (!agreed.contains(me.uid + ">" + id(a))) {
            return Http.obj("code", "", "type", 202);
        }
        List<String> mine = used.computeIfAbsent(me.uid, k -> new ArrayList<>());
        mine.remove(id(a));
        mine.add(id(a));
        return Http.obj("code", Store.hex(12), "type", 200);
    }
}
