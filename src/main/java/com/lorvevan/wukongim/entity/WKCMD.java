package com.lorvevan.wukongim.entity;

import org.json.JSONObject;

/**
 * A command from the IM server (a message of type 99): its key (e.g. "friendAccept") and its parameters.
 */
public class WKCMD {
    public String cmdKey;
    public JSONObject paramJsonObject;
}
