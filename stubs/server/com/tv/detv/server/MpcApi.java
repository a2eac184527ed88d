package com.tv.detv.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend: the MPC wallet's server side (/uc/mpc/**) and the DApp lists. It makes a key share
 * per user (the app keeps it, the server checks it: every spend, sign or address call carries
 * AES(uid + txDatetime) under that share), gives the addresses, and keeps its own ledger of balances and transfers per
 * chain and token, seeded from seed.json; no blockchain is reached. A transfer to another user's address lands in
 * their balance. Gas is paid in the chain's first (native) token. Signatures are HMACs made with the server's share.
 */
public class MpcApi {
    static final String[] SPEEDS = {"slow", "normal", "fast", "veryFast"};
    static final double[] FACTORS = {1, 1.5, 2, 3};
    final Store store;
    /** uid → {shard, address, solAddress, confirmed}. */
    final Map<String, JsonObject> wallets = new HashMap<>();
    /** "uid|chain|token" → balance. */
    final Map<String, BigDecimal> balances = new HashMap<>();
    /** Custom tokens {uid, chainCode, tokenCode, tokenName, tokenIcon, tokenAddress, tokenDecimals}. */
    final List<JsonObject> custom = new ArrayList<>();
    /** Transfers and contract calls, as the app's HistoryDbItemObj, with uid and orderId. */
    final List<JsonObject> history = new ArrayList<>();
    final Map<String, JsonObject> signs = new HashMap<>();
    final Set<String> collected = new LinkedHashSet<>();
    long block = 5_000_000;

    MpcApi(Http http, Store store) {
        this.store = store;
        for (JsonElement e : store.array("mpcWallets")) {
            JsonObject w = e.getAsJsonObject();
            Map<String, String> amounts = new HashMap<>();
            w.getAsJsonObject("balances").entrySet().forEach(b -> amounts.put(b.getKey(), b.getValue().getAsString()));
            giveWallet(w.get("uid").getAsString(), w.get("shard").getAsString(), amounts);
        }
        http.post("/uc/mpc/applyMPC", req -> {
            Store.Account me = req.user();
            if (wallets.containsKey(me.uid) && wallets.get(me.uid).get("confirmed").getAsBoolean()) {
                throw new Http.Fail(1, "You already have a wallet");
            }
            newWallet(me.uid, Store.hex(16));
            return null;
        });
        http.get("/uc/mpc/mpcShardResult", req -> {
            JsonObject w = wallets.get(req.user().uid);
            if (w == null) {
                throw new Http.Fail(1, "No key is being made");
            }
            return Http.obj("address", w.get("address"), "mpcShard", w.get("shard"));
        });
        http.post("/uc/mpc/confirmMPCShard", req -> {
            JsonObject w = wallets.get(req.user().uid);
            if (w == null || !w.get("address").getAsString().equalsIgnoreCase(req.need("address"))) {
                throw new Http.Fail(1, "The address is not yours");
            }
            w.addProperty("confirmed", true);
            w.add("backupCodes", req.body.get("backupCodes"));
            return null;
        });
        http.get("/uc/mpc/getMpcWallet", req -> {
            JsonObject w = wallets.get(req.user().uid);
            return w != null && w.get("confirmed").getAsBoolean() ? w.get("address").getAsString() : null;
        });
        http.post("/uc/mpc/verifyMPCShard", req -> {
            Store.Account me = req.user();
            JsonObject w = confirmed(me);
            store.useCode(me.email, "LOGIN_CODE", req.need("checkCode"));
            if (!w.get("shard").getAsString().equals(req.need("mpcShard").trim())) {
                throw new Http.Fail(1, "This key share does not belong to your wallet");
            }
            return w.get("address").getAsString();
        });
        http.get("/uc/mpc/getSupportChain", req -> {
            JsonArray out = new JsonArray();
            store.array("chains").forEach(c -> out.add(chainCard(c.getAsJsonObject())));
            return out;
        });
        http.get("/uc/mpc/getSupportChainAndToken", req -> {
            Store.Account me = req.user();
            JsonArray out = new JsonArray();
            for (JsonElement c : store.array("chains")) {
                JsonObject chain = chainCard(c.getAsJsonObject());
                chain.add("tokenList", tokens(me, chain.get("chainCode").getAsString()));
                out.add(chain);
            }
            return out;
        });
        http.get("/uc/mpc/getWalletIndex", req -> {
            Store.Account me = req.user();
            JsonObject w = confirmed(me);
            String chain = chain(req.need("chainCode")).get("chainCode").getAsString();
            JsonArray tokens = tokens(me, chain);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement t : tokens) {
                total = total.add(t.getAsJsonObject().get("tokenValue").getAsBigDecimal());
            }
            return Http.obj("balance", total.toPlainString(), "address", address(w, chain), "tokenList", tokens);
        });
        http.post("/uc/mpc/getChainAddress", req -> address(auth(req), chain(req.need("chainCode")).get("chainCode").getAsString()));
        http.get("/uc/mpc/getMpcBalance", req -> balance(req.user().uid, req.need("chainCode"), req.need("tokenCode")).toPlainString());
        http.get("/uc/mpc/getTokenDetail", req -> {
            JsonObject chain = chain(req.need("chainCode"));
            JsonObject token = token(req.user(), chain.get("chainCode").getAsString(), req.need("tokenCode"));
            return Http.obj("chainName", chain.get("chainName"), "tokenCode", token.get("tokenCode"), "tokenAddress", token.get("tokenAddress"),
                    "chainBrowser", chain.get("chainBrowser"));
        });
        http.get("/uc/mpc/tokenMetadata", req -> {
            String chain = chain(req.need("chainCode")).get("chainCode").getAsString();
            for (JsonElement t : chain(chain).getAsJsonArray("tokens")) { // the network's own tokens are known too
                if (t.getAsJsonObject().get("tokenAddress").getAsString().equalsIgnoreCase(req.need("tokenAddress"))) {
                    return t;
                }
            }
            for (JsonElement t : store.array("tokenCatalog")) {
                JsonObject o = t.getAsJsonObject();
                if (o.get("chainCode").getAsString().equals(chain) && o.get("tokenAddress").getAsString().equalsIgnoreCase(req.need("tokenAddress"))) {
                    return o;
                }
            }
            throw new Http.Fail(1, "No token at this address on this network");
        });
        http.post("/uc/mpc/addToken", req -> {
            Store.Account me = req.user();
            String chain = chain(req.need("chainCode")).get("chainCode").getAsString();
            String code = req.need("tokenCode");
            if (tokens(me, chain).asList().stream().anyMatch(t -> t.getAsJsonObject().get("tokenCode").getAsString().equalsIgnoreCase(code)
                    || t.getAsJsonObject().get("tokenAddress").getAsString().equalsIgnoreCase(req.need("tokenAddress")))) {
                throw new Http.Fail(1, "This token is already in your list");
            }
            custom.add(Http.obj("uid", me.uid, "chainCode", chain, "tokenCode", code, "tokenName", req.str("tokenName"),
                    "tokenIcon", req.str("tokenIcon"), "tokenAddress", req.need("tokenAddress"), "tokenDecimals", req.str("tokenDecimals")));
            return null;
        });
        http.post("/uc/mpc/delToken", req -> {
            Store.Account me = req.user();
            if (!custom.removeIf(t -> t.get("uid").getAsString().equals(me.uid) && t.get("chainCode").getAsString().equals(req.need("chainCode"))
                    && t.get("tokenCode").getAsString().equals(req.need("tokenCode")))) {
                throw new Http.Fail(1, "Built-in tokens cannot be removed");
            }
            return null;
        });
        http.get("/uc/mpc/estimateGas", req -> gas(chain(req.need("chainCode"))));
        http.post("/uc/mpc/estimateContractGas", req -> gas(chain(req.need("chain"))));
        http.post("/uc/mpc/sendToken", req -> {
            Store.Account me = req.user();
            JsonObject w = auth(req);
            store.useCode(me.email, "RESET_PASSWORD", req.need("checkCode"));
            JsonObject chain = chain(req.need("chainCode"));
            String token = token(me, chain.get("chainCode").getAsString(), req.need("tokenCode")).get("tokenCode").getAsString();
            BigDecimal amount = positive(req.need("tokenNum"));
            return transfer(me, w, chain, token, req.need("toAddress"), amount, speed(req), "transfer");
        });
        http.post("/uc/mpc/sendContractTrans", req -> {
            Store.Account me = req.user();
            JsonObject w = auth(req);
            JsonObject chain = chain(req.need("chain"));
            String nativeToken = nativeToken(chain);
            // mainValue is in whole units of the native token, as the app converts the DApp's wei value
            BigDecimal value = new BigDecimal(req.str("mainValue") != null ? req.str("mainValue") : "0");
            return transfer(me, w, chain, nativeToken, req.need("to"), value, speed(req), "contract");
        });
        http.get("/uc/mpc/contractTransResult", req -> {
            JsonObject h = order(req.user(), req.need("orderId"));
            return Http.obj("errorMsg", "", "status", h.get("status"), "transHash", h.get("txHash"));
        });
        http.get("/uc/mpc/tradeResp", req -> order(req.user(), req.need("orderId")));
        http.get("/uc/mpc/tradeDetailOut", req -> {
            Store.Account me = req.user();
            String chain = req.need("chainCode"), token = req.str("tokenCode");
            long before = req.str("blockNum") != null ? Long.parseLong(req.str("blockNum")) : Long.MAX_VALUE;
            return history.stream().filter(h -> h.get("uid").getAsString().equals(me.uid) && h.get("chainCode").getAsString().equals(chain)
                    && (token == null || h.get("token").getAsString().equals(token)) && h.get("blockNum").getAsLong() < before)
                    .sorted((a, b) -> Long.compare(b.get("blockNum").getAsLong(), a.get("blockNum").getAsLong())).limit(20)
                    .collect(Collectors.toList());
        });
        http.post("/uc/mpc/signMessage", req -> {
            Store.Account me = req.user();
            JsonObject w = auth(req);
            String message = req.need("signMessage");
            String orderId = store.newId();
            String r = hmac(w.get("shard").getAsString(), message), s = hmac(w.get("shard").getAsString(), r + message);
            signs.put(orderId, Http.obj("uid", me.uid, "signResult", "SOL".equals(req.str("signType")) ? r + s : "0x" + r + s + "1b", "status", 1));
            return orderId;
        });
        http.get("/uc/mpc/signResult", req -> {
            JsonObject s = signs.get(req.need("orderId"));
            if (s == null || !s.get("uid").getAsString().equals(req.user().uid)) {
                throw new Http.Fail(1, "The order does not exist");
            }
            return Http.obj("signResult", s.get("signResult"), "status", s.get("status"));
        });
        http.get("/uc/mpc/dappClass", req -> store.array("dappClasses"));
        http.get("/uc/mpc/getDapp", req -> dapps(req.account(), d -> d.get("code").getAsString().equals(req.need("code"))));
        http.get("/uc/mpc/hotDapp", req -> dapps(req.account(), d -> d.has("hot") && d.get("hot").getAsBoolean()));
        http.get("/uc/mpc/myCollectDapp", req -> {
            Store.Account me = req.user();
            return dapps(me, d -> collected.contains(me.uid + ">" + d.get("id").getAsString()));
        });
        http.get("/uc/mpc/hasCollectDapp", req -> collected.contains(req.user().uid + ">" + dapp(req.need("id"))));
        http.get("/uc/mpc/collectDapp", req -> {
            collected.add(req.user().uid + ">" + dapp(req.need("id")));
            return null;
        });
        http.get("/uc/mpc/unCollectDapp", req -> {
            if (!collected.remove(req.user().uid + ">" + dapp(req.need("id")))) {
                throw new Http.Fail(1, "This DApp is not in your collection");
            }
            return null;
        });
        http.get("/live/config/getLiveBanner", req -> store.array("banners"));
    }

    /** A confirmed wallet for the account, with its key share and balances ("CHAIN:TOKEN" → amount), as seed.json gives. */
    public void giveWallet(String uid, String shard, Map<String, String> amounts) {
        newWallet(uid, shard).addProperty("confirmed", true);
        amounts.forEach((k, v) -> balances.put(uid + "|" + k.replace(':', '|'), new BigDecimal(v)));
    }

    /** The account's wallet address on the chain. */
    public String address(String uid, String chainCode) {
        return address(wallets.get(uid), chainCode);
    }

    /** A transfer from the account's wallet at normal speed, as sendToken makes it (for tests that need a history). */
    public String send(String uid, String chainCode, String token, String to, String amount) {
        return transfer(store.accounts.get(uid), wallets.get(uid), chain(chainCode), token, to, new BigDecimal(amount), 2, "transfer");
    }

    /** The ids of the DApps the account collected, in the order collected. */
    public List<String> collected(String uid) {
        return collected.stream().filter(c -> c.startsWith(uid + ">")).map(c -> c.substring(uid.length() + 1)).collect(Collectors.toList());
    }

    JsonObject newWallet(String uid, String shard) {
        String h = hmac(shard, uid);
        JsonObject w = Http.obj("shard", shard, "address", "0x" + h.substring(0, 40), "solAddress", base58(h.substring(0, 64)),
                "confirmed", false);
        wallets.put(uid, w);
        return w;
    }

    JsonObject confirmed(Store.Account me) {
        JsonObject w = wallets.get(me.uid);
        if (w == null || !w.get("confirmed").getAsBoolean()) {
            throw new Http.Fail(1, "Please create your wallet first");
        }
        return w;
    }

    /** The caller's wallet, if the request's mpcShard is AES(uid + txDatetime) under its key share. */
    JsonObject auth(Http.Req req) {
        Store.Account me = req.user();
        JsonObject w = confirmed(me);
        try {
            if (CaptchaApi.decrypt(req.need("mpcShard"), w.get("shard").getAsString()).equals(me.uid + req.need("txDatetime"))) {
                return w;
            }
        } catch (Http.Fail f) {
            throw f;
        } catch (Exception ignored) {
            // a wrong key share does not decrypt
        }
        throw new Http.Fail(1, "The key share on this device does not match your wallet");
    }

    static String address(JsonObject w, String chain) {
        return w.get("SOL".equals(chain) ? "solAddress" : "address").getAsString();
    }

    /** A chain as the app's lists show it (without the seed's tokens and gas). */
    static JsonObject chainCard(JsonObject chain) {
        JsonObject o = chain.deepCopy();
        o.remove("tokens");
        o.remove("gas");
        return o;
    }

    JsonObject chain(String code) {
        for (JsonElement c : store.array("chains")) {
            if (c.getAsJsonObject().get("chainCode").getAsString().equals(code)) {
                return c.getAsJsonObject();
            }
        }
        throw new Http.Fail(1, "Unknown network " + code);
    }

    String nativeToken(JsonObject chain) {
        return chain.getAsJsonArray("tokens").get(0).getAsJsonObject().get("tokenCode").getAsString();
    }

    public BigDecimal balance(String uid, String chain, String token) {
        return balances.getOrDefault(uid + "|" + chain + "|" + token, BigDecimal.ZERO);
    }

    /** The chain's built-in tokens (tokenType 0) and the user's own (tokenType 1), with balance and value. */
    JsonArray tokens(Store.Account me, String chain) {
        JsonArray out = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        chain(chain).getAsJsonArray("tokens").forEach(t -> all.add(t.getAsJsonObject().deepCopy()));
        custom.stream().filter(t -> t.get("uid").getAsString().equals(me.uid) && t.get("chainCode").getAsString().equals(chain))
                .forEach(t -> all.add(t.deepCopy()));
        for (JsonObject t : all) {
            BigDecimal num = balance(me.uid, chain, t.get("tokenCode").getAsString());
            BigDecimal price = t.has("price") ? t.get("price").getAsBigDecimal() : BigDecimal.ZERO;
            t.addProperty("tokenType", t.has("uid") ? 1 : 0);
            t.remove("uid");
            t.addProperty("tokenNum", num.toPlainString());
            t.addProperty("tokenValue", num.multiply(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
            out.add(t);
        }
        return out;
    }

    JsonObject token(Store.Account me, String chain, String code) {
        for (JsonElement t : tokens(me, chain)) {
            if (t.getAsJsonObject().get("tokenCode").getAsString().equals(code)) {
                return t.getAsJsonObject();
            }
        }
        throw new Http.Fail(1, "Unknown token " + code);
    }

    /** The four fee choices for one transfer on the chain, in its native token. */
    JsonArray gas(JsonObject chain) {
        JsonArray out = new JsonArray();
        BigDecimal base = chain.get("gas").getAsBigDecimal();
        BigDecimal price = chain.getAsJsonArray("tokens").get(0).getAsJsonObject().get("price").getAsBigDecimal();
        for (int i = 0; i < SPEEDS.length; i++) {
            BigDecimal gas = base.multiply(BigDecimal.valueOf(FACTORS[i])).stripTrailingZeros();
            out.add(Http.obj("type", SPEEDS[i], "gwei", String.valueOf((int) (5 * FACTORS[i])), "bnb", gas.toPlainString(),
                    "usdt", gas.multiply(price).setScale(4, RoundingMode.HALF_UP).toPlainString(), "time", 60 / (i + 1),
                    "gas", gas.toPlainString(), "gasToken", nativeToken(chain), "transSpeed", String.valueOf(i + 1), "isSelect", i == 1));
        }
        return out;
    }

    BigDecimal fee(JsonObject chain, int speed) {
        return chain.get("gas").getAsBigDecimal().multiply(BigDecimal.valueOf(FACTORS[Math.max(0, Math.min(3, speed - 1))]));
    }

    static int speed(Http.Req req) {
        String s = req.str("transSpeed");
        return s == null ? 2 : s.matches("\\d") ? Integer.parseInt(s) : java.util.Arrays.asList(SPEEDS).indexOf(s) + 1;
    }

    static BigDecimal positive(String s) {
        try {
            BigDecimal d = new BigDecimal(s);
            if (d.signum() > 0) {
                return d;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Http.Fail(1, "Please enter an amount");
    }

    /** Moves the amount (and the fee) in the ledger; the receiver, if a user of this server, gets it too. */
    String transfer(Store.Account me, JsonObject w, JsonObject chain, String token, String to, BigDecimal amount, int speed, String kind) {
        String chainCode = chain.get("chainCode").getAsString(), gasToken = nativeToken(chain);
        String from = address(w, chainCode);
        if ("SOL".equals(chainCode) ? !to.matches("[1-9A-HJ-NP-Za-km-z]{32,44}") : !to.matches("0x[0-9a-fA-F]{40}")) {
            throw new Http.Fail(1, "Please enter a valid address");
        }
        if ("transfer".equals(kind) && to.equalsIgnoreCase(from)) {
            throw new Http.Fail(1, "You cannot send to your own address");
        }
        BigDecimal gas = fee(chain, speed);
        BigDecimal needToken = amount.add(token.equals(gasToken) ? gas : BigDecimal.ZERO);
        if (balance(me.uid, chainCode, token).compareTo(needToken) < 0 || balance(me.uid, chainCode, gasToken).compareTo(token.equals(gasToken) ? needToken : gas) < 0) {
            throw new Http.Fail(1, "Not enough balance for the amount and the network fee");
        }
        balances.put(me.uid + "|" + chainCode + "|" + token, balance(me.uid, chainCode, token).subtract(amount));
        balances.put(me.uid + "|" + chainCode + "|" + gasToken, balance(me.uid, chainCode, gasToken).subtract(gas));
        String orderId = store.newId(), tx = "0x" + hmac(orderId, from + to + amount);
        JsonObject out = record(me.uid, orderId, chain, "out", from, to, amount, token, tx, gas, gasToken);
        out.addProperty("kind", kind);
        for (Map.Entry<String, JsonObject> e : wallets.entrySet()) {
            if (address(e.getValue(), chainCode).equalsIgnoreCase(to) && e.getValue().get("confirmed").getAsBoolean()) {
                balances.put(e.getKey() + "|" + chainCode + "|" + token, balance(e.getKey(), chainCode, token).add(amount));
                record(e.getKey(), orderId, chain, "in", from, to, amount, token, tx, BigDecimal.ZERO, gasToken);
            }
        }
        Store.log("ledger: " + amount.toPlainString() + " " + token + " on " + chainCode + " from " + from + " to " + to);
        return orderId;
    }

    JsonObject record(String uid, String orderId, JsonObject chain, String type, String from, String to, BigDecimal amount, String token,
                      String tx, BigDecimal gas, String gasToken) {
        JsonObject h = Http.obj("uid", uid, "orderId", orderId, "chainCode", chain.get("chainCode"), "chainName", chain.get("chainName"),
                "type", type, "from", from, "to", to, "amount", amount.toPlainString(), "token", token, "transTime", Store.now(),
                "status", 1, "blockNum", String.valueOf(++block), "txHash", tx,
                "txHashBrowser", chain.get("chainBrowser").getAsString() + "tx/" + tx, "gas", gas.toPlainString(), "gasToken", gasToken);
        history.add(h);
        return h;
    }

    JsonObject order(Store.Account me, String orderId) {
        return history.stream().filter(h -> h.get("orderId").getAsString().equals(orderId) && h.get("uid").getAsString().equals(me.uid))
                .findFirst().orElseThrow(() -> new Http.Fail(1, "The order does not exist"));
    }

    JsonArray dapps(Store.Account me, java.util.function.Predicate<JsonObject> which) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("dapps")) {
            JsonObject d = e.getAsJsonObject();
            if (which.test(d)) {
                JsonObject o = d.deepCopy();
                o.remove("hot");
                o.addProperty("collect", me != null && collected.contains(me.uid + ">" + d.get("id").getAsString()));
                out.add(o);
            }
        }
        return out;
    }

    String dapp(String id) {
        for (JsonElement e : store.array("dapps")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return id;
            }
        }
        throw new Http.Fail(1, "The DApp does not exist");
    }

    static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return String.format("%064x", new BigInteger(1, mac.doFinal(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String base58(String hex) {
        String alphabet = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder();
        for (BigInteger n = new BigInteger(hex, 16); n.signum() > 0; n = n.divide(BigInteger.valueOf(58))) {
            sb.insert(0, alphabet.charAt(n.mod(BigInteger.valueOf(58)).intValue()));
        }
        return sb.toString();
    }
}
