package com.lorvevan.wukongim.entity;

/**
 * A message handed to the SDK by a sync hook; its content is the JSON payload, which the SDK decodes.
 */
public class WKSyncMsg {
    public WKMsg wkMsg;
}
