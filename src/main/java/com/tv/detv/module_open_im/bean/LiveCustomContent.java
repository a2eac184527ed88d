/*
 * Holds a custom live message with a numeric type, JSON parameters and JSON sender and receiver
 * objects. The constructor sets all of these except content, which stays null until it is
 * assigned.
 */
package com.tv.detv.module_open_im.bean;

import org.json.JSONObject;

public class LiveCustomContent {

    public int customType;
    public JSONObject param;
    public JSONObject from;
    public JSONObject to;
    public String content;

    public LiveCustomContent(int customType, JSONObject param, JSONObject from, JSONObject to) {
        this.customType = customType;
        this.param = param;
        this.from = from;
        this.to = to;
    }
}
