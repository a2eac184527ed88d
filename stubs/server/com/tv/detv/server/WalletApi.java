package com.tv.detv.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend: coins and money (/uc/wallet/**): the wallet, recharge packages and orders, bills by
 * month, the payment-password-checked withdrawals (/uc/withdraw/**), commissions, and invitations (/uc/team/**).
 * Recharge orders stay unpaid: no payment provider is reached, and order/notifyTest answers "not paid" until an order's
 * status is "paid" (which only a test can set, on Store.orders); a paid order is credited once.
 */
public class WalletApi {
    static final BigDecimal MIN_MONEY = new BigDecimal("10"), MIN_TOK = new BigDecimal("1"), GAS_FEE = new BigDecimal("0.01");
    final Store store;
    /** Withdrawals {uid, kind (money, tok), withWtok, address, gas, createTime, status 0 pending, txHash, failReason}. */
    public final List<JsonObject> withdrawals = new ArrayList<>();

    WalletApi(Http http, Store store) {
        this.store = store;
        http.get("/uc/wallet/getWallet", req -> {
            Store.Account me = req.user();
            return Http.obj("peas", String.valueOf(me.peas), "money", me.money.toPlainString(), "tok", me.tok.toPlainString(),
                    "address", address(me));
        });
        http.get("/uc/wallet/rechargeConfig", req -> Http.obj("myPeas", String.valueOf(req.user().peas),
                "configList", store.array("rechargeConfig")));
        http.post("/uc/wallet/recharge", req -> {
            Store.Account me = req.user();
            JsonObject config = config(req.need("configId"));
            String no = "R" + System.currentTimeMillis() + store.newId();
            JsonObject order = Http.obj("uid", me.uid, "configId", config.get("id").getAsString(), "orderAmount", config.get("money").getAsString(),
                    "peas", config.get("peas").getAsString(), "orderDesc", config.get("peas").getAsString() + " coins",
                    "orderTime", Store.now(), "orderNo", no, "payType", req.num("payType", 1), "status", "unpaid");
            store.orders.put(no, order);
            return Http.obj("orderAmount", order.get("orderAmount"), "orderDesc", order.get("orderDesc"),
                    "orderTime", order.get("orderTime"), "orderNo", no);
        });
        http.post("/order/notifyTest", req -> {
            JsonObject order = store.orders.get(req.need("orderNo"));
            if (order == null) {
                throw new Http.Fail(1, "The order does not exist");
            }
            if (!"paid".equals(order.get("status").getAsString())) {
                throw new Http.Fail(1, "The order has not been paid");
            }
            if (!order.has("credited")) {
                order.addProperty("credited", Store.now());
                store.bill(store.byUid(order.get("uid").getAsString()), "peas", order.get("peas").getAsBigDecimal(), "Recharge " + order.get("orderNo").getAsString());
            }
            return null;
        });
        for (String kind : new String[]{"Money", "Tok", "Gas", "Peas"}) {
            http.get("/uc/wallet/get" + kind + "Record", req -> {
                Store.Account me = req.user();
                String month = req.str("date");
                List<JsonObject> list = store.bills.stream().filter(b -> b.get("uid").getAsString().equals(me.uid)
                        && b.get("kind").getAsString().equalsIgnoreCase(kind) && (month == null || b.get("createTime").getAsString().startsWith(month)))
                        .collect(Collectors.toList());
                java.util.Collections.reverse(list);
                return Http.page(list, req.num("page", 1), 20);
            });
        }
        http.get("/uc/withdraw/moneyWithdrawConf", req -> {
            Store.Account me = req.user();
            return Http.obj("withdrawEnable", true, "withdrawDesc", "At least " + MIN_MONEY.toPlainString() + "; it reaches your wallet once reviewed.",
                    "money", me.money.toPlainString(), "minMoney", MIN_MONEY.toPlainString(), "setTradePwd", me.tradeHash != null);
        });
        http.post("/uc/withdraw/withdrawToWallet", req -> {
            Store.Account me = req.user();
            BigDecimal amount = amount(req, "money", MIN_MONEY, me.money);
            tradePassword(me, req);
            store.bill(me, "money", amount.negate(), "Withdraw to wallet");
            withdrawals.add(Http.obj("uid", me.uid, "kind", "money", "withWtok", amount.toPlainString(), "address", address(me),
                    "createTime", Store.now(), "status", 0));
            return null;
        });
        http.get("/uc/withdraw/tokWithdrawConf", req -> {
            Store.Account me = req.user();
            return Http.obj("withdrawEnable", true, "tokWithdrawDesc", "At least " + MIN_TOK.toPlainString() + " TOK; the network fee is "
                    + GAS_FEE.toPlainString() + " per TOK.", "wtok", me.tok.toPlainString(), "gas", me.tok.toPlainString(),
                    "minWtok", MIN_TOK.toPlainString(), "gasFee", GAS_FEE.toPlainString(), "tokFee", GAS_FEE.toPlainString(),
                    "setTradePwd", me.tradeHash != null);
        });
        http.post("/uc/withdraw/tokWithdraw", req -> {
            Store.Account me = req.user();
            String address = req.need("address");
            if (!address.matches("0x[0-9a-fA-F]{40}")) {
                throw new Http.Fail(1, "Please enter a valid address");
            }
            BigDecimal amount = amount(req, "wtok", MIN_TOK, me.tok);
            BigDecimal gas = amount.multiply(GAS_FEE);
            if (amount.add(gas).compareTo(me.tok) > 0) {
                throw new Http.Fail(1, "Not enough TOK for the amount and the network fee");
            }
            tradePassword(me, req);
            store.bill(me, "tok", amount.negate(), "Withdraw to " + address);
            store.bill(me, "gas", gas.negate(), "Network fee");
            withdrawals.add(Http.obj("uid", me.uid, "kind", "tok", "withWtok", amount.toPlainString(), "address", address,
                    "gas", gas.toPlainString(), "createTime", Store.now(), "status", 0));
            return null;
        });
        http.get("/uc/withdraw/tokWithdrawRecord", req -> {
            Store.Account me = req.user();
            String month = req.str("forTime");
            List<JsonObject> list = withdrawals.stream().filter(w -> w.get("uid").getAsString().equals(me.uid) && "tok".equals(w.get("kind").getAsString())
                    && (month == null || w.get("createTime").getAsString().startsWith(month))).collect(Collectors.toList());
            java.util.Collections.reverse(list);
            return Http.page(list, req.num("page", 1), 20);
        });
        http.get("/shop/order/commission/list", req -> {
            Store.Account me = req.user();
            String month = req.str("yearMonth");
            List<JsonObject> list = store.commissions.stream().filter(c -> c.get("uid").getAsString().equals(me.uid)
                    && (month == null || c.get("createTime").getAsString().startsWith(month))).collect(Collectors.toList());
            return Http.page(list, req.num("page", 1), 20);
        });
        http.get("/uc/team/inviter", req -> {
            Store.Account me = req.user();
            JsonObject card = me.inviterUid != null ? store.card(me.inviterUid) : Http.obj("uid", null, "uno", "", "avatar", null);
            card.addProperty("inviteCount", String.valueOf(invited(me).size()));
            return card;
        });
        http.get("/uc/team/beInviterList", req -> {
            List<JsonObject> list = invited(req.user()).stream().map(a -> {
                JsonObject c = store.card(a.uid);
                c.addProperty("createTime", a.invitedAt);
                return c;
            }).collect(Collectors.toList());
            return Http.page(list, req.num("page", 1), 20);
        });
        http.post("/uc/team/setInviteCode", req -> {
            Store.Account me = req.user();
            if (me.inviterUid != null) {
                throw new Http.Fail(1, "You already have an inviter");
            }
            String code = req.need("inviteCode");
            Store.Account inviter = store.accounts.values().stream().filter(a -> code.equalsIgnoreCase(VideoApi.str(a.profile, "inviteCode")))
                    .findFirst().orElseThrow(() -> new Http.Fail(1, "The invitation code does not exist"));
            if (inviter == me) {
                throw new Http.Fail(1, "You cannot invite yourself");
            }
            me.inviterUid = inviter.uid;
            me.invitedAt = Store.now();
            return null;
        });
    }

    List<Store.Account> invited(Store.Account me) {
        return store.accounts.values().stream().filter(a -> me.uid.equals(a.inviterUid)).collect(Collectors.toList());
    }

    JsonObject config(String id) {
        for (JsonElement e : store.array("rechargeConfig")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Http.Fail(1, "The package does not exist");
    }

    /** The user's coin wallet address (where the app's red packets and withdrawals go), made from the uid. */
    static String address(Store.Account me) {
        return String.format("0x%040x", Long.parseLong(me.uid) * 2654435761L);
    }

    static BigDecimal amount(Http.Req req, String name, BigDecimal min, BigDecimal balance) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.need(name));
        } catch (NumberFormatException e) {
            throw new Http.Fail(1, "Please enter an amount");
        }
        if (amount.compareTo(min) < 0) {
            throw new Http.Fail(1, "The amount is below the minimum of " + min.toPlainString());
        }
        if (amount.compareTo(balance) > 0) {
            throw new Http.Fail(1, "The amount is more than your balance");
        }
        return amount;
    }

    void tradePassword(Store.Account me, Http.Req req) {
        if (me.tradeHash == null) {
            throw new Http.Fail(1, "Please set a payment password first");
        }
        if (!store.checkTradePassword(me, req.str("tradePwd"))) {
            throw new Http.Fail(1, "The payment password is wrong");
        }
    }
}
