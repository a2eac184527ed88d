package com.tv.detv.server;

import com.sun.net.httpserver.HttpServer;
import com.tv.detv.server.im.ImServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (HttpUrl.getBaseUrl()): a plain JVM program on the JDK's HTTP server, state in memory
 * seeded from stubs/server/seed.json. The start host and the tests start it in-process on a free port of this machine;
 * alone, see the README. Each area of the app's API is one class (AccountApi, …) registering its routes on the shared
 * router (Http).
 */
public class BackendServer {
    private static BackendServer running;

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    final Store store;
    final CaptchaApi captcha;
    final ImServer im;
    final ChatApi chat;
    final SocialApi social;
    final GroupApi groups;
    final VideoApi video;
    final MpcApi mpc;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store = new Store(new File(System.getProperty("detv.server.seed", "stubs/server/seed.json")), base);
        Http http = new Http(store);
        captcha = new CaptchaApi(http);
        new AccountApi(http, store, captcha);
        new FileApi(http);
        video = new VideoApi(http, store);
        new DramaApi(http, store);
        social = new SocialApi(http, store);
        new WalletApi(http, store);
        mpc = new MpcApi(http, store);
        new MiniApi(http, store);
        groups = new GroupApi(http, store);
        new RedPacketApi(http, store, groups);
        NoticeApi notices = new NoticeApi(http, store, video);
        im = new ImServer((uid, token) -> {
            synchronized (store) {
                return store.session(token) != null && store.session(token).uid.equals(uid);
            }
        }, groupNo -> {
            synchronized (store) {
                return groups.memberUids(groupNo);
            }
        }, (a, b) -> {
            synchronized (store) {
                return store.blocked(a, b);
            }
        });
        im.addSendCheck((from, channelID, channelType, payload) -> {
            synchronized (store) {
                return channelType == 2 ? groups.mayPost(from, channelID) : 1;
            }
        });
        im.addSentListener((from, channelID, channelType, payload) -> {
            synchronized (store) {
                return channelType == 1 ? notices.hello(from, channelID, payload) : 0;
            }
        });
        new FriendApi(http, store, im);
        chat = new ChatApi(http, store, im);
        server.createContext("/", http);
        server.setExecutor(pool);
    }

    /** Starts the server (port 0: any free port) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        stop();
        System.setProperty("java.awt.headless", "true");
        running = new BackendServer(port);
        running.server.start();
        int actual = running.server.getAddress().getPort();
        // the IM server on its own port, which HttpUrl.getIMPort() reads
        System.setProperty("detv.im.port", String.valueOf(running.im.start(Integer.getInteger("detv.im.port", 0))));
        Store.log("listening on http://127.0.0.1:" + actual + "/");
        return actual;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.im.stop();
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** The texts of the mails sent to the address, oldest first. */
    public static List<String> mailbox(String email) {
        List<String> texts = new ArrayList<>();
        synchronized (running.store) {
            for (Store.Mail m : running.store.mailbox) {
                if (m.to.equalsIgnoreCase(email)) {
                    texts.add(m.text);
                }
            }
        }
        return texts;
    }

    /** The code of the last mail sent to the address, or null. */
    public static String lastCode(String email) {
        synchronized (running.store) {
            for (int i = running.store.mailbox.size() - 1; i >= 0; i--) {
                Store.Mail m = running.store.mailbox.get(i);
                if (m.to.equalsIgnoreCase(email)) {
                    return m.code;
                }
            }
        }
        return null;
    }

    /** The running IM server (the backend's actions send their commands through it). */
    public static ImServer im() {
        return running.im;
    }

    /** The running server's state (e.g. for a test that marks a recharge order paid). */
    /** Profiles and the social jobs: the reports sent, the album, the tags chosen. */
    public static SocialApi social() {
        return running.social;
    }

    /** The groups (their members, roles, mute), e.g. for a test that checks who is still in one. */
    public static GroupApi groups() {
        return running.groups;
    }

    /** The chat's state on the server (mutes…), for a test to read. */
    public static ChatApi chatApi() {
        return running.chat;
    }

    /** Short videos: the favourites. */
    public static VideoApi video() {
        return running.video;
    }

    /** The MPC wallets' ledger: balances, transfers, wallets given to test accounts. */
    public static MpcApi mpc() {
        return running.mpc;
    }

    public static Store store() {
        return running.store;
    }

    /** Where the piece of the last slider captcha handed out fits (its left edge, in the picture's pixels). */
    public static int captchaX() {
        return running.captcha.lastX;
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("detv.server.port", 8080));
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/, IM on port " + System.getProperty("detv.im.port") + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
