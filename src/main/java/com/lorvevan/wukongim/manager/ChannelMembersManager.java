/*
 * Reads and writes the channel_members table of the current user's database. getMember returns the
 * stored row. If there is none, it asks the IGetChannelMemberInfo hook, and an immediate or a late
 * answer is stored through refreshChannelMemberCache. That method chooses between ignore and
 * replace by memberRemark. Each hook is set through its own add method.
 */
package com.lorvevan.wukongim.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvevan.wukongim.WKIMApplication;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.interfaces.IGetChannelMemberInfo;
import com.lorvevan.wukongim.interfaces.IGetChannelMemberList;
import com.lorvevan.wukongim.interfaces.ISyncChannelMembers;

/**
 * Members of the channels as stored on this device; a missing one is asked of the member-info hook.
 */
public class ChannelMembersManager {
    private IGetChannelMemberList iGetChannelMemberList;
    private IGetChannelMemberInfo iGetChannelMemberInfo;
    private ISyncChannelMembers iSyncChannelMembers;

    private SQLiteDatabase db() {
        return WKIMApplication.getInstance().getDb();
    }

    public WKChannelMember getMember(String channelID, byte channelType, String uid) {
        // All three key parts are bound as text; a null channelID or uid makes Android's query
        // throw IllegalArgumentException.
        try (Cursor cursor = db().query("channel_members", null, "channel_id=? AND channel_type=? AND member_uid=?",
                new String[]{channelID, String.valueOf(channelType), uid}, null, null, null)) {
            // Key fields come from the arguments, not the row, and remark, extraMap,
            // memberInviteUID and the time fields stay unset.
            if (cursor.moveToFirst()) {
                WKChannelMember member = new WKChannelMember();
                member.channelID = channelID;
                member.channelType = channelType;
                member.memberUID = uid;
                member.memberName = cursor.getString(cursor.getColumnIndexOrThrow("member_name"));
                member.memberRemark = cursor.getString(cursor.getColumnIndexOrThrow("member_remark"));
                member.memberAvatar = cursor.getString(cursor.getColumnIndexOrThrow("member_avatar"));
                member.memberAvatarCacheKey = cursor.getString(cursor.getColumnIndexOrThrow("member_avatar_cache_key"));
                member.role = cursor.getInt(cursor.getColumnIndexOrThrow("role"));
                member.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                member.isDeleted = cursor.getInt(cursor.getColumnIndexOrThrow("is_deleted"));
                return member;
            }
        }
        // Neither a stored row nor a hook means null. The cursor is already closed here because
        // the try block has ended.
        if (iGetChannelMemberInfo == null) return null;
        // The hook may answer now or later through the listener, and either answer is stored. Only
        // the immediate answer is returned, so a late-only answer leaves this call returning null.
        WKChannelMember member = iGetChannelMemberInfo.onResult(channelID, channelType, uid, this::refreshChannelMemberCache);
        if (member != null) refreshChannelMemberCache(member);
        return member;
    }

    public void refreshChannelMemberCache(WKChannelMember member) {
        // Ignores null, which covers a late hook answer of null too.
        if (member == null) return;
        ContentValues cv = new ContentValues();
        cv.put("channel_id", member.channelID);
        cv.put("channel_type", member.channelType);
        cv.put("member_uid", member.memberUID);
        cv.put("member_name", member.memberName);
        cv.put("member_remark", member.memberRemark);
        cv.put("member_avatar", member.memberAvatar);
        cv.put("member_avatar_cache_key", member.memberAvatarCacheKey);
        cv.put("role", member.role);
        cv.put("status", member.status);
        cv.put("is_deleted", member.isDeleted);
        // A member known only from her own channel (no remark: not from the group's member list) fills a gap; she
        // doesn't replace the member that the list stored meanwhile.
        db().insertWithOnConflict("channel_members", null, cv,
                member.memberRemark == null ? SQLiteDatabase.CONFLICT_IGNORE : SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Changes only the remark of an existing row and notifies nobody; an unknown member gets no
     * row.
     */
    public void updateRemarkName(String channelID, byte channelType, String uid, String remarkName) {
        ContentValues cv = new ContentValues();
        cv.put("member_remark", remarkName);
        db().update("channel_members", cv, "channel_id=? AND channel_type=? AND member_uid=?",
                new String[]{channelID, String.valueOf(channelType), uid});
    }

    /**
     * Each setter keeps one hook, replacing any earlier one.
     */
    public void addOnGetChannelMembersListener(IGetChannelMemberList iGetChannelMemberList) {
        this.iGetChannelMemberList = iGetChannelMemberList;
    }

    public void addOnGetChannelMemberListener(IGetChannelMemberInfo iGetChannelMemberInfo) {
        this.iGetChannelMemberInfo = iGetChannelMemberInfo;
    }

    public void addOnSyncChannelMembers(ISyncChannelMembers iSyncChannelMembers) {
        this.iSyncChannelMembers = iSyncChannelMembers;
    }
}
