/*
 * A message-search hit grouped by channel, with count and searchable word.
 */
package com.lorvevan.wukongim.entity;

public class WKMessageSearchResult {
    public WKChannel wkChannel;
    public int messageCount;
    public String searchableWord;
}
