package com.tv.detv.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Stand-in for the app's backend: its state, in memory, seeded at start from stubs/server/seed.json. Accounts keep
 * salted PBKDF2 hashes of their passwords; sessions are random tokens; mail "sent" is logged and kept in a mailbox.
 * Every request is handled while holding this object's lock.
 */
public class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    public static class Account {
        public String uid, email, salt, hash, tradeSalt, tradeHash, language, inviterUid, location, pushId, invitedAt;
        /** Coins (peas), balance (money) and TOK, as the app's wallet shows them. */
        public long peas;
        public BigDecimal money = BigDecimal.ZERO, tok = BigDecimal.ZERO;
        /** The public profile, in the field names the app's PersonalInfoObj reads. */
        public JsonObject profile = new JsonObject();
    }

    /** One mail sent: to whom, what for (REGISTER_CODE, LOGIN_CODE…), the code and when it stops being valid. */
    public static class Mail {
        public final String to, type, code, text;
        final long expires;
        boolean used;

        Mail(String to, String type, String code, long expires) {
            this.to = to;
            this.type = type;
            this.code = code;
            this.expires = expires;
            this.text = "Your " + type + " code is " + code + " (valid for 5 minutes)";
        }
    }

    public final JsonObject seed;
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    public final List<Mail> mailbox = new ArrayList<>();
    /** "a>b": a follows b; a blocked b; a likes video b. "a|b" (lower uid first): a and b are friends. */
    public final Set<String> follows = new LinkedHashSet<>(), blocks = new LinkedHashSet<>(), likes = new LinkedHashSet<>(),
            friends = new LinkedHashSet<>();
    /** Friend requests {applyId, uid (who asks), toUid, remark, status (0 waiting, 1 accepted), createTime}. */
    public final List<JsonObject> friendRequests = new ArrayList<>();
    /** "a>b": the remark a gave friend b. */
    public final Map<String, String> remarks = new HashMap<>();
    /** Short videos, seeded: the fields of the app's VideoInfoBean that belong to the video itself. */
    public final List<JsonObject> videos = new ArrayList<>();
    /** Bills: {uid, kind (money, tok, gas, peas), createTime, ops (1 in, 2 out), opsVal, source}. */
    public final List<JsonObject> bills = new ArrayList<>();
    /** Shop commissions {uid, createTime, goodsName, payType (1 USDT, 2 TOK), price}; the shop that pays them is no part of the app. */
    public final List<JsonObject> commissions = new ArrayList<>();
    /** Recharge orders by order number: {uid, configId, orderAmount, peas, orderDesc, orderTime, orderNo, status}. */
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private long nextId = 10000;

    /** This server's own URL, ending in "/". */
    public final String base;

    Store(File seedFile, String base) throws IOException {
        this.base = base;
        String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
        seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        for (JsonElement e : array("videos")) {
            videos.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            nextId = Math.max(nextId, u.get("uid").getAsLong());
            Account a = newAccount(u.get("email").getAsString(), u.get("password").getAsString(), u.getAsJsonObject("profile"));
            if (u.has("wallet")) {
                JsonObject w = u.getAsJsonObject("wallet");
                a.peas = w.get("peas").getAsLong();
                a.money = w.get("money").getAsBigDecimal();
                a.tok = w.get("tok").getAsBigDecimal();
            }
            if (u.has("tradePassword")) {
                a.tradeSalt = salt();
                a.tradeHash = hash(u.get("tradePassword").getAsString(), a.tradeSalt);
            }
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public Account newAccount(String email, String password, JsonObject profile) {
        Account a = new Account();
        a.uid = newId();
        a.email = email;
        if (password != null) {
            a.salt = salt();
            a.hash = hash(password, a.salt);
        }
        a.language = "en_US";
        a.profile = profile != null ? profile.deepCopy() : new JsonObject();
        a.profile.addProperty("uid", a.uid);
        a.profile.addProperty("email", email);
        if (!a.profile.has("uno")) {
            a.profile.addProperty("uno", "DE" + a.uid);
        }
        if (!a.profile.has("uname")) {
            a.profile.addProperty("uname", email.substring(0, email.indexOf('@')));
        }
        if (!a.profile.has("inviteCode")) {
            a.profile.addProperty("inviteCode", Long.toString(Long.parseLong(a.uid) * 7919, 36).toUpperCase());
        }
        for (String n : new String[]{"gender", "age", "likeNum", "followNum", "fansNum"}) {
            if (!a.profile.has(n)) {
                a.profile.addProperty(n, 0);
            }
        }
        accounts.put(a.uid, a);
        return a;
    }

    public Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (a.email.equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    public Account byUid(String uid) {
        return uid == null ? null : accounts.get(uid);
    }

    public Account session(String token) {
        return token == null ? null : accounts.get(sessions.get(token));
    }

    public String openSession(Account a) {
        String token = hex(24);
        sessions.put(token, a.uid);
        return token;
    }

    public void closeSessions(Account a) {
        sessions.values().removeIf(a.uid::equals);
    }

    public boolean checkPassword(Account a, String password) {
        return a.hash != null && password != null && a.hash.equals(hash(password, a.salt));
    }

    public boolean checkTradePassword(Account a, String password) {
        return a.tradeHash != null && password != null && a.tradeHash.equals(hash(password, a.tradeSalt));
    }

    public static String salt() {
        return hex(16);
    }

    public static String hash(String password, String salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10000, 256);
            return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** Makes a six-digit code for the address and the purpose, "sends" it (log and mailbox), valid for 5 minutes. */
    public Mail mail(String to, String type) {
        Mail m = new Mail(to, type, String.format("%06d", RANDOM.nextInt(1000000)), System.currentTimeMillis() + 5 * 60_000);
        mailbox.add(m);
        log("mail to " + to + ": " + m.text);
        return m;
    }

    /** Uses up the newest unexpired code of that address and purpose if it equals the one given; else code 1. */
    public void useCode(String to, String type, String code) {
        for (int i = mailbox.size() - 1; i >= 0; i--) {
            Mail m = mailbox.get(i);
            if (m.to.equalsIgnoreCase(to) && m.type.equals(type)) {
                if (m.used || m.expires < System.currentTimeMillis()) {
                    throw new Http.Fail(1, "The verification code has expired");
                }
                if (!m.code.equals(code)) {
                    throw new Http.Fail(1, "The verification code is wrong");
                }
                m.used = true;
                return;
            }
        }
        throw new Http.Fail(1, "Please get a verification code first");
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    public boolean follows(Account a, String uid) {
        return a != null && follows.contains(a.uid + ">" + uid);
    }

    /** Either blocked the other. */
    public boolean blocked(String a, String b) {
        return blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a);
    }

    /** The short card of a user that lists show: uid, uname, avatar, uno. */
    public JsonObject card(String uid) {
        Account a = byUid(uid);
        JsonObject c = new JsonObject();
        c.addProperty("uid", uid);
        for (String n : new String[]{"uname", "avatar", "uno"}) {
            c.add(n, a != null && a.profile.has(n) ? a.profile.get(n) : null);
        }
        return c;
    }

    /** Writes a bill line and moves the balance of that kind by the amount (negative: out). */
    public void bill(Account a, String kind, BigDecimal amount, String source) {
        switch (kind) {
            case "peas":
                a.peas += amount.longValueExact();
                break;
            case "money":
                a.money = a.money.add(amount);
                break;
            default:
                a.tok = a.tok.add(amount);
        }
        bills.add(Http.obj("uid", a.uid, "kind", kind, "createTime", now(), "ops", amount.signum() < 0 ? 2 : 1,
                "opsVal", amount.abs().toPlainString(), "source", source));
    }

    public JsonArray array(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }
}
