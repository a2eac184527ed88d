/*
 * The constructor registers every handler on the shared Http router. Each handler reads its input
 * through the request (need for required fields, str for optional ones, user or account for the
 * caller) and rejects bad input by throwing Http.Fail with code 1 and a message. All lasting state
 * lives in Store: accounts, sessions, mailed codes, follows, videos and likes. Login and sendCode
 * first spend a captcha verification from CaptchaApi. Every change of the login password, payment
 * password or account is then checked against a mailed code that sendCode issued under the same
 * e-mail and type.
 */
package com.tv.detv.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: accounts. E-mail codes (/uc/sendCode), register and log in (/uc/login, by password
 * or by e-mail code; an unknown e-mail with a REGISTER_CODE code registers), forgotten and changed passwords, the
 * payment password, deleting the account, the profile, language, location, push token, app version and notices.
 */
public class AccountApi {
    static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    final Store store;
    final CaptchaApi captcha;
    /** Notices each reader (uid, or device id for a guest) has seen. */
    final Set<String> watched = new HashSet<>();

    /**
     * The inline routes below write the required field straight onto the calling account and
     * return null.
     */
    AccountApi(Http http, Store store, CaptchaApi captcha) {
        this.store = store;
        this.captcha = captcha;
        http.post("/uc/sendCode", this::sendCode);
        http.post("/uc/login", this::login);
        http.post("/uc/forgotPassword", this::forgotPassword);
        http.post("/uc/user/info/resetPassword", this::resetPassword);
        http.post("/uc/wallet/setTradePassword", this::setTradePassword);
        http.post("/uc/user/info/logout", this::deleteAccount);
        http.get("/uc/user/info/getUserInfo", this::userInfo);
        http.post("/uc/setting/setLanguage", req -> {
            req.user().language = req.need("language");
            return null;
        });
        http.post("/uc/setting/setLocation", req -> {
            req.user().location = req.need("location");
            return null;
        });
        http.post("/im/message/notify/bind/push", req -> {
            req.user().pushId = req.need("registrationId");
            return null;
        });
        // The appVersion object from the seed data is returned as it stands.
        http.get("/uc/getAppVersion", req -> store.seed.getAsJsonObject("appVersion"));
        http.get("/uc/popNotice", this::popNotice);
        // This stores the same reader/noticeId key that popNotice looks for, so a watched notice
        // is not popped again for that reader.
        http.get("/uc/watchNotice", req -> {
            watched.add(reader(req) + "/" + req.need("noticeId"));
            return null;
        });
    }

    /**
     * The type decides where the code goes. A REGISTER_CODE goes to a valid e-mail that has no
     * account yet. LOGIN_CODE and RESET_PASSWORD go to the account found by loginName, or to the
     * caller when loginName is absent, using that account's stored address. TRANSFER_PASSWORD and
     * LOGOUT always go to the caller, and loginName is ignored.
     */
    Object sendCode(Http.Req req) {
        if (!"emailSend".equals(req.str("sendType"))) {
            throw new Http.Fail(1, "Only e-mail codes can be sent");
        }
        String type = req.need("type");
        String email = req.str("loginName");
        Store.Account account;
        switch (type) {
            case "REGISTER_CODE":
                checkEmail(email);
                if (store.byEmail(email) != null) {
                    throw new Http.Fail(1, "This e-mail is already registered");
                }
                break;
            case "LOGIN_CODE":
            case "RESET_PASSWORD":
                account = email != null ? store.byEmail(email) : req.user();
                if (account == null) {
                    throw new Http.Fail(1, "This e-mail is not registered");
                }
                email = account.email;
                break;
            case "TRANSFER_PASSWORD":
            case "LOGOUT":
                email = req.user().email;
                break;
            default:
                throw new Http.Fail(1, "Unknown code type " + type);
        }
        // The captcha is spent only after the sendType, type and address checks pass, so a request
        // rejected for those reasons leaves the verification usable.
        captcha.use(req.str("captchaVerification"));
        // The type given here is the one a later useCode call names: LOGIN_CODE or REGISTER_CODE
        // in login, RESET_PASSWORD in newPassword, TRANSFER_PASSWORD in setTradePassword and
        // LOGOUT in deleteAccount.
        store.mail(email, type);
        return null;
    }

    Object login(Http.Req req) {
        String email = req.need("loginName");
        String loginType = req.need("loginType");
        // The verification is spent before the account lookup, so a wrong password or code still
        // uses it up and the next attempt needs a new captcha.
        captcha.use(req.str("captchaVerification"));
        Store.Account account = store.byEmail(email);
        if ("emailPwdLogin".equals(loginType)) {
            if (account == null || !store.checkPassword(account, req.str("loginPwd"))) {
                throw new Http.Fail(1, "Wrong e-mail or password");
            }
        } else if ("emailCodeLogin".equals(loginType)) {
            // For a known account only the LOGIN_CODE code is checked, and loginPwd is ignored.
            if (account != null) {
                store.useCode(email, "LOGIN_CODE", req.need("verCode"));
            } else {
                // An unknown e-mail registers a new account. The e-mail, the optional password and
                // the invitation code are all checked before the REGISTER_CODE code.
                checkEmail(email);
                String password = req.str("loginPwd");
                // A code registration may leave out the password; only a password that is given is
                // length-checked.
                if (password != null) {
                    checkPassword(password);
                }
                Store.Account inviter = null;
                if (req.str("inviteNo") != null) {
                    // The inviter is the first account whose profile inviteCode equals inviteNo,
                    // ignoring case, so "ab12" finds "AB12".
                    inviter = store.accounts.values().stream()
                            .filter(a -> req.str("inviteNo").equalsIgnoreCase(a.profile.get("inviteCode").getAsString()))
                            .findFirst().orElseThrow(() -> new Http.Fail(1, "The invitation code does not exist"));
                }
                store.useCode(email, "REGISTER_CODE", req.need("verCode"));
                account = store.newAccount(email, password, null);
                account.inviterUid = inviter != null ? inviter.uid : null;
                Store.log("registered " + email + " as uid " + account.uid);
            }
        } else {
            throw new Http.Fail(1, "Unknown login type " + loginType);
        }
        // The token goes onto a deep copy, so the stored profile never holds it.
        JsonObject user = account.profile.deepCopy();
        user.addProperty("token", store.openSession(account));
        return user;
    }

    /**
     * This is the logged-out path: the account is found by loginName, and the code must have been
     * sent to that account's address.
     */
    Object forgotPassword(Http.Req req) {
        Store.Account account = store.byEmail(req.need("loginName"));
        if (account == null) {
            throw new Http.Fail(1, "This e-mail is not registered");
        }
        return newPassword(req, account);
    }

    Object resetPassword(Http.Req req) {
        return newPassword(req, req.user());
    }

    /**
     * This serves both password routes. It checks the length, then the RESET_PASSWORD code under
     * the account's own e-mail, then stores a fresh salt and hash. Closing the account's sessions
     * afterwards makes the user sign in again with the new password. The stored profile is
     * returned without a token.
     */
    private Object newPassword(Http.Req req, Store.Account account) {
        String password = req.need("newPassword");
        checkPassword(password);
        store.useCode(account.email, "RESET_PASSWORD", req.need("verCode"));
        account.salt = Store.salt();
        account.hash = Store.hash(password, account.salt);
        store.closeSessions(account);
        return account.profile;
    }

    /**
     * The payment password has its own salt and hash, separate from the login password. Exactly
     * six digits are required: "012345" passes, while "12345" and "12345a" fail.
     */
    Object setTradePassword(Http.Req req) {
        Store.Account account = req.user();
        String password = req.need("newPassword");
        if (!password.matches("\\d{6}")) {
            throw new Http.Fail(1, "The payment password must be 6 digits");
        }
        store.useCode(account.email, "TRANSFER_PASSWORD", req.need("verCode"));
        account.tradeSalt = Store.salt();
        account.tradeHash = Store.hash(password, account.tradeSalt);
        return null;
    }

    /**
     * The LOGOUT code is checked before anything is removed, so a wrong code leaves the account,
     * its sessions and its follows untouched.
     */
    Object deleteAccount(Http.Req req) {
        Store.Account account = req.user();
        store.useCode(account.email, "LOGOUT", req.need("verCode"));
        store.closeSessions(account);
        store.accounts.remove(account.uid);
        // Follows are kept as "follower>followed" strings, so for uid 7 this removes both "7>9"
        // and "9>7". "17>9" does not start with "7>", so it stays.
        store.follows.removeIf(f -> f.startsWith(account.uid + ">") || f.endsWith(">" + account.uid));
        Store.log("deleted account " + account.email);
        return null;
    }

    /**
     * The profile is looked up by the uid parameter and built for the caller, who is null for a
     * guest.
     */
    Object userInfo(Http.Req req) {
        Store.Account account = store.byUid(req.need("uid"));
        if (account == null) {
            throw new Http.Fail(1, "The user does not exist");
        }
        return profile(req.account(), account);
    }

    /** The profile of an account as the viewer (null for a guest) sees it. */
    JsonObject profile(Store.Account viewer, Store.Account account) {
        JsonObject p = account.profile.deepCopy();
        // Accounts are compared by reference, so only the owner's own account object keeps the
        // e-mail.
        if (viewer != account) {
            p.remove("email");
        }
        String uid = account.uid;
        p.addProperty("followNum", store.follows.stream().filter(f -> f.startsWith(uid + ">")).count());
        p.addProperty("fansNum", store.follows.stream().filter(f -> f.endsWith(">" + uid)).count());
        p.addProperty("likeNum", store.videos.stream().filter(v -> uid.equals(v.get("userId").getAsString()))
                .mapToLong(v -> store.likes.stream().filter(l -> l.endsWith(">" + v.get("videoId").getAsString())).count()).sum());
        p.addProperty("tfFollow", store.follows(viewer, uid));
        // A guest viewer always gets false here; otherwise the friendship is looked up by the pair
        // of the viewer's uid and this uid.
        p.addProperty("tfFriend", viewer != null && store.friends.contains(Store.pair(viewer.uid, uid)));
        return p;
    }

    /**
     * The notices are walked in array order and the last one this reader has not watched is kept.
     * Null is returned when every notice has been watched or there are none.
     */
    Object popNotice(Http.Req req) {
        JsonElement newest = null;
        for (JsonElement n : store.array("notices")) {
            if (!watched.contains(reader(req) + "/" + n.getAsJsonObject().get("id").getAsString())) {
                newest = n;
            }
        }
        return newest;
    }

    /**
     * A signed-in reader is keyed by uid, otherwise by the deviceId header. Guests without that
     * header all share the key "guest" and so share one watched list.
     */
    private String reader(Http.Req req) {
        Store.Account account = req.account();
        String device = req.header("deviceId");
        return account != null ? account.uid : device != null ? device : "guest";
    }

    /**
     * A null e-mail is rejected the same way as a malformed one.
     */
    static void checkEmail(String email) {
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new Http.Fail(1, "Please enter a valid e-mail");
        }
    }

    /**
     * The bounds are inclusive: 6 and 18 characters pass, 5 and 19 fail.
     */
    static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 18) {
            throw new Http.Fail(1, "The password must be 6 to 18 characters");
        }
    }
}
