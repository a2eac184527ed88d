package com.chat.uikit.group;

import com.lorvevan.wukongim.entity.WKChannelMember;

/**
 * A member in a list to choose from: checked 1 chosen, 2 cannot be chosen, 0 not chosen.
 */
public class GroupMemberEntity {
    public int checked;
    public WKChannelMember member;
}
