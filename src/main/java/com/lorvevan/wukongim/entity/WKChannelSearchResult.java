/*
 * One hit of ChannelManager.search, holding the matching stored channel.
 */
package com.lorvevan.wukongim.entity;

public class WKChannelSearchResult {
    public WKChannel wkChannel;
}
