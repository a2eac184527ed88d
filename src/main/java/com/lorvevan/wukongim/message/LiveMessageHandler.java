package com.lorvevan.wukongim.message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvevan.wukongim.interfaces.LiveIReceivedMsgListener;
import com.lorvevan.wukongim.protocol.pig.PigBaseMsg;
import com.lorvevan.wukongim.protocol.pig.PigDisconnectMsg;
import com.lorvevan.wukongim.protocol.pig.PigPongMsg;
import com.lorvevan.wukongim.protocol.pig.PigReceivedMsg;
import com.lorvevan.wukongim.protocol.pig.PigSendAckMsg;
import com.lorvevan.wukongim.utils.WKLoggerUtils;

import org.xsocket.connection.INonBlockingConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.charset.StandardCharsets;

/**
 * Writes packets to a connection and reads them from its bytes: each packet is one line of JSON.
 */
public class LiveMessageHandler {
    private final Gson gson = new Gson();

    private LiveMessageHandler() {
    }

    private static class MessageHandlerBinder {
        private static final LiveMessageHandler HANDLER = new LiveMessageHandler();
    }

    public static LiveMessageHandler getInstance() {
        return MessageHandlerBinder.HANDLER;
    }

    /**
     * 1 when written, 0 when the write failed.
     */
    public int sendMessage(INonBlockingConnection connection, PigBaseMsg msg) {
        try {
            // one packet at a time, so that lines written from two threads do not mix
            synchronized (connection) {
                connection.write((gson.toJson(msg) + "\n").getBytes(StandardCharsets.UTF_8));
            }
            return 1;
        } catch (Exception e) {
            WKLoggerUtils.getInstance().e("write failed: " + e.getMessage());
            return 0;
        }
    }

    /**
     * The whole lines that have arrived on the connection; a part of a line stays there until the rest arrives.
     */
    public byte[] readBytes(INonBlockingConnection connection) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            while (true) {
                out.write(connection.readBytesByDelimiter("\n"));
                out.write('\n');
            }
        } catch (BufferUnderflowException e) {
            return out.toByteArray();
        }
    }

    /**
     * data holds whole lines; each is handed to the listener by its packetType.
     */
    public void cutBytes(byte[] data, LiveIReceivedMsgListener listener) {
        for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
            if (line.isEmpty()) continue;
            JsonObject json;
            try {
                json = JsonParser.parseString(line).getAsJsonObject();
            } catch (RuntimeException e) {
                listener.reconnect();
                return;
            }
            switch (json.get("packetType").getAsInt()) {
                case 2:
                    listener.loginStatusMsg(json.get("status").getAsShort());
                    break;
                case 4:
                    listener.sendAckMsg(gson.fromJson(json, PigSendAckMsg.class));
                    break;
                case 5:
                    listener.receiveMsg(gson.fromJson(json, PigReceivedMsg.class));
                    break;
                case 7:
                    listener.pongMsg(gson.fromJson(json, PigPongMsg.class));
                    break;
                case 8:
                    listener.kickMsg(gson.fromJson(json, PigDisconnectMsg.class));
                    break;
            }
        }
    }
}
