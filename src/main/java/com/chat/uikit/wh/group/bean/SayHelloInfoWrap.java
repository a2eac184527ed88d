/*
 * Holds the response for the greetings list: a result code plus SayHelloInfo entries, each with
 * the sender's uid, name and avatar, the message text and a timestamp. There are only getters, so
 * a JSON parser fills the values by reflection.
 */
package com.chat.uikit.wh.group.bean;

import java.util.List;

/**
 * The answer of the greetings received (GET /im/message/getHelloList).
 */
public class SayHelloInfoWrap {
    private int code;
    private List<SayHelloInfo> data;

    public int getCode() {
        return code;
    }

    public List<SayHelloInfo> getData() {
        return data;
    }

    public static class SayHelloInfo {
        private String fromUid;
        private String fromUname;
        private String fromAvatar;
        private String messageContent;
        /**
         * A primitive long, so an entry that has no timestamp reads as 0.
         */
        private long timestamp;

        public String getFromUid() {
            return fromUid;
        }

        public String getFromUname() {
            return fromUname;
        }

        public String getFromAvatar() {
            return fromAvatar;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
