/*
 * Answers group-member questions from WKIM's locally stored members; the lazily created singleton
 * keeps no state.
 */
package com.chat.base.utils;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;

public class UserUtils {
    private UserUtils() {
    }

    private static class UserUtilsBinder {
        private static final UserUtils instance = new UserUtils();
    }

    public static UserUtils getInstance() {
        return UserUtilsBinder.instance;
    }

    /**
     * Whether uid is on the group's blacklist (member status 2).
     */
    public boolean checkGroupBlacklist(String groupId, String uid) {
        // Looks the member up under channel type 2; no stored member counts as not blacklisted.
        WKChannelMember member = WKIM.getInstance().getChannelMembersManager().getMember(groupId, (byte) 2, uid);
        return member != null && member.status == 2;
    }
}
