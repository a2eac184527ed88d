/*
 * Late answer of the member-info hook; getMember's listener stores it.
 */
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKChannelMember;

public interface IChannelMemberInfoListener {
    void onResult(WKChannelMember member);
}
