package com.chat.base.db;

/**
 * A command received while offline: its name and its parameters as a JSON string.
 */
public class WKBaseCMD {
    public String cmd;
    public String param;
}
