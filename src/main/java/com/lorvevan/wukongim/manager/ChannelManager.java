/*
 * Reads and writes the channel table of the current user's database. getChannel reads only that
 * table and never calls a hook, while the listener overload and fetchChannelInfo fall back to the
 * IGetChannelInfo hook. Either an immediate or a late hook answer is stored through
 * saveOrUpdateChannel. Every update path except updateAvatarCacheKey ends in saveOrUpdateChannel,
 * which rewrites the whole row and notifies the refresh listeners. Both extra maps are stored as
 * JSON text and parsed back by toMap.
 */
package com.lorvevan.wukongim.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lorvevan.wukongim.WKIMApplication;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelSearchResult;
import com.lorvevan.wukongim.interfaces.IChannelInfoListener;
import com.lorvevan.wukongim.interfaces.IGetChannelInfo;
import com.lorvevan.wukongim.interfaces.IRefreshChannel;
import com.lorvevan.wukongim.interfaces.IRefreshChannelAvatar;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Users and groups as stored on this device; a missing one is asked of the channel-info hook.
 */
public class ChannelManager {
    /**
     * Only one hook of each kind is held, and a later add replaces it. While the info hook is
     * null, missing channels are never fetched.
     */
    private IGetChannelInfo iGetChannelInfo;
    private IRefreshChannelAvatar iRefreshChannelAvatar;
    private final ConcurrentHashMap<String, IRefreshChannel> refreshChannelMap = new ConcurrentHashMap<>();

    /**
     * Fetched on every call, so each query uses whatever database getDb returns at that moment.
     */
    private SQLiteDatabase db() {
        return WKIMApplication.getInstance().getDb();
    }

    public WKChannel getChannel(String channelID, byte channelType) {
        if (TextUtils.isEmpty(channelID)) return null;
        // channelType is bound as decimal text, so 2 becomes "2"; try-with-resources closes the
        // cursor on every return.
        try (Cursor cursor = db().query("channel", null, "channel_id=? AND channel_type=?",
                new String[]{channelID, String.valueOf(channelType)}, null, null, null)) {
            // No row gives null with no hook call; callers that want a fetch use the listener
            // overload.
            if (!cursor.moveToFirst()) return null;
            WKChannel channel = new WKChannel(channelID, channelType);
            channel.channelName = cursor.getString(cursor.getColumnIndexOrThrow("channel_name"));
            channel.channelRemark = cursor.getString(cursor.getColumnIndexOrThrow("channel_remark"));
            channel.avatar = cursor.getString(cursor.getColumnIndexOrThrow("avatar"));
            channel.avatarCacheKey = cursor.getString(cursor.getColumnIndexOrThrow("avatar_cache_key"));
            channel.mute = cursor.getInt(cursor.getColumnIndexOrThrow("mute"));
            channel.receipt = cursor.getInt(cursor.getColumnIndexOrThrow("receipt"));
            channel.invite = cursor.getInt(cursor.getColumnIndexOrThrow("invite"));
            channel.follow = cursor.getInt(cursor.getColumnIndexOrThrow("follow"));
            // A null or empty column gives a null map, and unparsable text gives an empty map.
            channel.remoteExtraMap = toMap(cursor.getString(cursor.getColumnIndexOrThrow("remote_extra")));
            channel.localExtra = toMap(cursor.getString(cursor.getColumnIndexOrThrow("local_extra")));
            return channel;
        }
    }

    /**
     * The stored channels of the type whose name or remark holds the keyword.
     */
    public List<WKChannelSearchResult> search(String keyword, byte channelType) {
        List<WKChannelSearchResult> list = new ArrayList<>();
        // The keyword is wrapped in % for a substring match, and % or _ inside it also act as
        // wildcards. An empty keyword matches every channel of the type whose name or remark is
        // not null, and ASCII matching ignores case.
        try (Cursor cursor = db().query("channel", new String[]{"channel_id"}, "channel_type=? AND (channel_name LIKE ? OR channel_remark LIKE ?)",
                new String[]{String.valueOf(channelType), "%" + keyword + "%", "%" + keyword + "%"}, null, null, null)) {
            while (cursor.moveToNext()) {
                WKChannelSearchResult result = new WKChannelSearchResult();
                result.wkChannel = getChannel(cursor.getString(0), channelType);
                list.add(result);
            }
        }
        return list;
    }

    /**
     * Answers the stored channel, else the one the channel-info hook gives (which is then stored).
     */
    public void getChannel(String channelID, byte channelType, IChannelInfoListener listener) {
        // A stored channel is answered at once on the caller's thread. With no hook set, or a hook
        // that never answers, the listener is never called.
        WKChannel channel = getChannel(channelID, channelType);
        if (channel != null) {
            listener.onResult(channel);
        } else {
            fetchChannelInfo(channelID, channelType, listener);
        }
    }

    public void fetchChannelInfo(String channelID, byte channelType) {
        fetchChannelInfo(channelID, channelType, null);
    }

    private void fetchChannelInfo(String channelID, byte channelType, IChannelInfoListener listener) {
        if (iGetChannelInfo == null) return;
        // Shared by the immediate and the late answer: null is dropped, and otherwise the channel
        // is stored first so the listener already finds it in the database.
        IChannelInfoListener back = channel -> {
            if (channel == null) return;
            saveOrUpdateChannel(channel);
            if (listener != null) listener.onResult(channel);
        };
        WKChannel channel = iGetChannelInfo.onGetChannelInfo(channelID, channelType, back);
        // A non-null return takes the same path as a callback, so a hook that does both stores and
        // announces the channel twice.
        if (channel != null) back.onResult(channel);
    }

    /**
     * Keeps what only this device sets (local extras, avatar cache key) and tells the refresh listeners; a changed
     * avatar goes to the avatar listener.
     */
    public void saveOrUpdateChannel(WKChannel channel) {
        if (channel == null || TextUtils.isEmpty(channel.channelID)) return;
        WKChannel old = getChannel(channel.channelID, channel.channelType);
        if (old != null) {
            // Only null fields are carried over. An incoming copy without localExtra keeps the
            // stored one, but a non-null map, even an empty one, replaces it.
            if (channel.localExtra == null) channel.localExtra = old.localExtra;
            if (channel.avatarCacheKey == null) channel.avatarCacheKey = old.avatarCacheKey;
        }
        ContentValues cv = new ContentValues();
        cv.put("channel_id", channel.channelID);
        cv.put("channel_type", channel.channelType);
        cv.put("channel_name", channel.channelName);
        cv.put("channel_remark", channel.channelRemark);
        cv.put("avatar", channel.avatar);
        cv.put("avatar_cache_key", channel.avatarCacheKey);
        cv.put("mute", channel.mute);
        cv.put("receipt", channel.receipt);
        cv.put("invite", channel.invite);
        cv.put("follow", channel.follow);
        // A null map stores NULL; remote extras are not carried over, so a copy without them
        // clears the stored ones.
        cv.put("remote_extra", toJson(channel.remoteExtraMap));
        cv.put("local_extra", toJson(channel.localExtra));
        // REPLACE on (channel_id, channel_type) rewrites the whole row from cv, so any field left
        // null on the object is stored as null.
        db().insertWithOnConflict("channel", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        // Fires only for an existing row whose avatar differs, with null counting as a value. A
        // first insert never fires it, and it runs on the current thread.
        if (old != null && iRefreshChannelAvatar != null && !Objects.equals(old.avatar, channel.avatar)) {
            iRefreshChannelAvatar.onRefreshChannelAvatar(channel.channelID, channel.channelType);
        }
        WKIMApplication.getInstance().runOnMainThread(() -> {
            for (IRefreshChannel listener : refreshChannelMap.values()) {
                listener.onRefreshChannel(channel, true);
            }
        });
    }

    public void updateLocalExtra(String channelID, byte channelType, HashMap<String, Object> extra) {
        // Starts from the stored row so that other fields survive; with no row, a bare channel
        // holding only id and type is created.
        WKChannel channel = getChannel(channelID, channelType);
        if (channel == null) channel = new WKChannel(channelID, channelType);
        if (channel.localExtra == null) channel.localExtra = new HashMap<>();
        // Keys in extra overwrite stored keys of the same name and the others stay. A null extra
        // throws NullPointerException.
        channel.localExtra.putAll(extra);
        saveOrUpdateChannel(channel);
    }

    public void updateFollow(String channelID, byte channelType, int follow) {
        WKChannel channel = getChannel(channelID, channelType);
        if (channel == null) return;
        channel.follow = follow;
        saveOrUpdateChannel(channel);
    }

    public void updateAvatarCacheKey(String channelID, byte channelType, String avatarCacheKey) {
        // A single-column UPDATE: an unknown channel gets no row and no listener is told. A later
        // saveOrUpdateChannel keeps this key when its object has none.
        ContentValues cv = new ContentValues();
        cv.put("avatar_cache_key", avatarCacheKey);
        db().update("channel", cv, "channel_id=? AND channel_type=?", new String[]{channelID, String.valueOf(channelType)});
    }

    public void addOnGetChannelInfoListener(IGetChannelInfo iGetChannelInfo) {
        this.iGetChannelInfo = iGetChannelInfo;
    }

    public void addOnRefreshChannelAvatar(IRefreshChannelAvatar iRefreshChannelAvatar) {
        this.iRefreshChannelAvatar = iRefreshChannelAvatar;
    }

    public void addOnRefreshChannelInfo(String key, IRefreshChannel listener) {
        refreshChannelMap.put(key, listener);
    }

    public void removeRefreshChannelInfo(String key) {
        refreshChannelMap.remove(key);
    }

    private static String toJson(HashMap<String, Object> map) {
        return map == null ? null : new JSONObject(map).toString();
    }

    private static HashMap<String, Object> toMap(String json) {
        // Null and empty text both give null; stored "{}" gives an empty map instead.
        if (TextUtils.isEmpty(json)) return null;
        HashMap<String, Object> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values keep their org.json types, so nested objects come back as JSONObject and
                // arrays as JSONArray.
                map.put(key, jsonObject.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
