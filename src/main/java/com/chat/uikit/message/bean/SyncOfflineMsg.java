/*
 * Mutable holder for one message record in an offline message sync reply. Each field is public and
 * also has a getter and setter that read and write that same field, so direct access and the
 * accessors always agree. There is no validation or logic, and header links to a separate
 * SyncMsgHeader object.
 */
package com.chat.uikit.message.bean;

import com.chat.uikit.message.SyncMsgHeader;

public class SyncOfflineMsg {
    public String message_id;
    public int message_seq;
    public String client_msg_no;
    public String from_uid;
    public String channel_id;
    /**
     * Held as a byte, so setChannel_type only accepts -128 to 127, and an int value must be cast
     * before it is passed.
     */
    public byte channel_type;
    public int voice_status;
    public long timestamp;
    /**
     * Stored as an int, not a boolean; the shown code gives no mapping of its values.
     */
    public int is_delete;
    public int unread_count;
    public int readed_count;
    public long extra_version;
    public int setting;
    public String payload;

    /**
     * Both expire and setting have their accessors after the header ones, away from the field
     * order, but they behave like every other pair.
     */
    public int expire;
    /**
     * Stays null until set, so callers must check it before reading any nested values.
     */
    public SyncMsgHeader header;

    /**
     * Explicit no-argument constructor; every field keeps its Java default (null, 0 or false)
     * until it is assigned.
     */
    public SyncOfflineMsg() {
        super();
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public int getMessage_seq() {
        return message_seq;
    }

    public void setMessage_seq(int message_seq) {
        this.message_seq = message_seq;
    }

    public String getClient_msg_no() {
        return client_msg_no;
    }

    public void setClient_msg_no(String client_msg_no) {
        this.client_msg_no = client_msg_no;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public byte getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(byte channel_type) {
        this.channel_type = channel_type;
    }

    public int getVoice_status() {
        return voice_status;
    }

    public void setVoice_status(int voice_status) {
        this.voice_status = voice_status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public int getReaded_count() {
        return readed_count;
    }

    public void setReaded_count(int readed_count) {
        this.readed_count = readed_count;
    }

    public long getExtra_version() {
        return extra_version;
    }

    public void setExtra_version(long extra_version) {
        this.extra_version = extra_version;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public SyncMsgHeader getHeader() {
        return header;
    }

    public void setHeader(SyncMsgHeader header) {
        this.header = header;
    }

    public int getSetting() {
        return setting;
    }

    public void setSetting(int setting) {
        this.setting = setting;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }
}
