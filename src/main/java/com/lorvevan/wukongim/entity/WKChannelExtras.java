package com.lorvevan.wukongim.entity;

/**
 * Keys of WKChannel.remoteExtraMap.
 */
public class WKChannelExtras {
    // 1: a revoked message stays and shows a notice instead of being deleted
    public static final String revokeRemind = "revoke_remind";
}
