package com.chat.uikit.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrotia.baselib.constant.HttpUrl;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.GroupApi;
import com.tv.detv.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The rules the group jobs rest on, against the backend and IM stand-ins: red packets, mutes, removals and roles. */
@RunWith(BackendTestRunner.class)
@Config(application = Application.class)
public class GroupRulesTest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final Store store = BackendServer.store();
    private final List<Socket> sockets = new ArrayList<>();

    @After
    public void close() throws Exception {
        for (Socket socket : sockets) socket.close();
    }

    /** A lucky packet's parts add up to its total; each member grabs once; once all are taken, the rest get "all taken". */
    @Test
    public void redPacketSplitAndGrabs() {
        Store.Account owner = user(300), a = user(0), b = user(0), late = user(0);
        String groupNo = group(owner, a, b, late);
        String id = call(owner, "/im/redEnvelop/group/send", "{\"groupId\":\"" + groupNo + "\",\"type\":1,\"quantity\":3,\"totalPeas\":100,\"content\":\"Hi\"}").get("data").getAsString();
        assertEquals(200, owner.peas);
        for (Store.Account grabber : List.of(owner, a, b)) {
            assertEquals(2, grab(grabber, id));
        }
        long before = a.peas;
        assertEquals(2, grab(a, id)); // grabbing twice changes nothing
        assertEquals(before, a.peas);
        assertEquals(1, grab(late, id));
        assertEquals(0, late.peas);
        long sum = 0;
        for (JsonElement r : call(b, "/im/redEnvelop/group/grab?id=" + id, null).getAsJsonObject("data").getAsJsonArray("recordList")) {
            assertTrue(r.getAsJsonObject().get("quality").getAsLong() >= 1);
            sum += r.getAsJsonObject().get("quality").getAsLong();
        }
        assertEquals(100, sum);
        assertEquals(300, owner.peas + a.peas + b.peas);
    }

    /** Refused: more parts than members, a total beyond the balance, an equal packet whose total is not its parts'; a grab by an outsider. */
    @Test
    public void redPacketRefusals() {
        Store.Account owner = user(50), a = user(0), outsider = user(0);
        String groupNo = group(owner, a);
        String send = "{\"groupId\":\"" + groupNo + "\",\"type\":%d,\"quantity\":%d,\"peas\":%d,\"totalPeas\":%d}";
        assertEquals(1, code(call(owner, "/im/redEnvelop/group/send", String.format(send, 1, 3, 0, 30))));
        assertEquals(1, code(call(owner, "/im/redEnvelop/group/send", String.format(send, 1, 2, 0, 60))));
        assertEquals(1, code(call(owner, "/im/redEnvelop/group/send", String.format(send, 0, 2, 10, 30))));
        assertEquals(50, owner.peas);
        String id = call(owner, "/im/redEnvelop/group/send", String.format(send, 0, 2, 10, 20)).get("data").getAsString();
        assertEquals(1, code(call(outsider, "/im/redEnvelop/group/grab", "{\"id\":\"" + id + "\"}")));
        assertEquals(2, grab(a, id));
        assertEquals(10, a.peas);
    }

    /** While all are muted only the owner and managers post; a removed member can neither post nor get the group's messages. */
    @Test
    public void mutedAndRemovedMembers() throws Exception {
        Store.Account owner = user(0), manager = user(0), member = user(0), removed = user(0);
        String groupNo = group(owner, manager, member, removed);
        ok(call(owner, "/im/group/setManager", "{\"groupId\":\"" + groupNo + "\",\"uid\":\"" + manager.uid + "\"}"));
        ok(call(owner, "/im/group/updateGroup", "{\"groupId\":\"" + groupNo + "\",\"ban\":1}"));
        Client memberIm = im(member), managerIm = im(manager), removedIm = im(removed);
        assertEquals(GroupApi.MUTED, ack(memberIm, groupNo, "me too"));
        assertEquals(1, ack(managerIm, groupNo, "quiet please"));
        assertTrue(read(removedIm, "quiet please"));

        ok(call(manager, "/im/group/delMember", "{\"groupId\":\"" + groupNo + "\",\"type\":2,\"uids\":\"" + removed.uid + "\"}"));
        assertTrue(read(removedIm, "channelDelete"));
        assertEquals(1, ack(managerIm, groupNo, "after"));
        assertFalse(read(removedIm, "after"));
        assertEquals(GroupApi.NOT_MEMBER, ack(removedIm, groupNo, "let me back"));
    }

    /** Only the owner names managers; a member removes nobody, a manager no other manager; a member who leaves is out. */
    @Test
    public void rolesAndLeaving() {
        Store.Account owner = user(0), m1 = user(0), m2 = user(0), member = user(0);
        String groupNo = group(owner, m1, m2, member);
        String manager = "{\"groupId\":\"" + groupNo + "\",\"uid\":\"%s\"}", remove = "{\"groupId\":\"" + groupNo + "\",\"type\":2,\"uids\":\"%s\"}";
        assertEquals(1, code(call(m1, "/im/group/setManager", String.format(manager, m2.uid))));
        ok(call(owner, "/im/group/setManager", String.format(manager, m1.uid)));
        ok(call(owner, "/im/group/setManager", String.format(manager, m2.uid)));
        assertEquals(1, code(call(member, "/im/group/delMember", String.format(remove, m1.uid))));
        assertEquals(1, code(call(m1, "/im/group/delMember", String.format(remove, m2.uid))));
        assertEquals(1, code(call(m1, "/im/group/delMember", String.format(remove, owner.uid))));
        assertEquals(1, code(call(member, "/im/group/updateGroup", "{\"groupId\":\"" + groupNo + "\",\"name\":\"Mine\"}")));
        ok(call(member, "/im/group/delMember", "{\"groupId\":\"" + groupNo + "\",\"type\":1}"));
        assertEquals(List.of(owner.uid, m1.uid, m2.uid), BackendServer.groups().memberUids(groupNo));
        assertEquals(1, code(call(member, "/im/group/getMemberList?groupId=" + groupNo, null)));
    }

    private Store.Account user(long peas) {
        synchronized (store) {
            Store.Account a = store.newAccount("g" + store.newId() + "@example.com", "secret123", null);
            a.peas = peas;
            return a;
        }
    }

    private String group(Store.Account owner, Store.Account... others) {
        StringBuilder uids = new StringBuilder();
        synchronized (store) {
            for (Store.Account o : others) {
                store.friends.add(Store.pair(owner.uid, o.uid));
                uids.append(uids.length() == 0 ? "" : ",").append('"').append(o.uid).append('"');
            }
        }
        return ok(call(owner, "/im/group/createGroup", "{\"uids\":[" + uids + "]}")).getAsJsonObject("data").get("groupNo").getAsString();
    }

    private int grab(Store.Account a, String id) {
        return ok(call(a, "/im/redEnvelop/group/grab", "{\"id\":\"" + id + "\"}")).getAsJsonObject("data").get("type").getAsInt();
    }

    private static JsonObject ok(JsonObject answer) {
        assertEquals(answer.toString(), 0, code(answer));
        return answer;
    }

    private static int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    private JsonObject call(Store.Account a, String path, String body) {
        String token;
        synchronized (store) {
            token = store.openSession(a);
        }
        Request.Builder request = new Request.Builder().url(System.getProperty("detv.server") + path.substring(1)).header("token", token);
        if (body != null) request.post(RequestBody.create(body, MediaType.parse("application/json")));
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** An IM client: the socket and its reader. */
    private static class Client {
        Socket socket;
        BufferedReader in;
    }

    /** The user's IM client, logged in. */
    private Client im(Store.Account a) throws Exception {
        String token;
        synchronized (store) {
            token = store.openSession(a);
        }
        Client client = new Client();
        client.socket = new Socket(HttpUrl.getImHttp(), HttpUrl.getIMPort());
        client.in = new BufferedReader(new InputStreamReader(client.socket.getInputStream(), StandardCharsets.UTF_8));
        sockets.add(client.socket);
        write(client, "{\"packetType\":1,\"uid\":\"" + a.uid + "\",\"token\":\"" + token + "\",\"deviceFlag\":0}");
        assertTrue(read(client, "\"status\":1"));
        return client;
    }

    /** Sends a text to the group and answers the ack's reasonCode. */
    private int ack(Client client, String groupNo, String text) throws Exception {
        write(client, "{\"packetType\":3,\"clientSeq\":7,\"clientMsgNo\":\"" + text + "\",\"channelID\":\"" + groupNo
                + "\",\"channelType\":2,\"payload\":\"{\\\"type\\\":1,\\\"content\\\":\\\"" + text + "\\\"}\",\"noPersist\":false,\"redDot\":true}");
        client.socket.setSoTimeout(5000);
        while (true) {
            JsonObject packet = JsonParser.parseString(client.in.readLine()).getAsJsonObject();
            if (packet.get("packetType").getAsInt() == 4) return packet.get("reasonCode").getAsInt();
        }
    }

    /** Whether a packet holding the text comes within two seconds. */
    private static boolean read(Client client, String text) throws Exception {
        client.socket.setSoTimeout(2000);
        try {
            String line;
            while ((line = client.in.readLine()) != null) {
                if (line.contains(text)) return true;
            }
        } catch (java.net.SocketTimeoutException e) {
            return false;
        }
        return false;
    }

    private static void write(Client client, String line) throws Exception {
        OutputStream out = client.socket.getOutputStream();
        out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
