/*
 * Wraps one reply of the user search: a status code, a message and the list of found users,
 * readable only through getters. data stays null when the reply carries no list.
 */
package com.chat.uikit.search.object;

import com.chat.uikit.search.KeySearchUserEntity;

import java.util.List;

/**
 * The answer of the user search (GET /uc/user/info/searchUser).
 */
public class ObjKeySearchUserEntity {
    private int code;
    private String msg;
    private List<KeySearchUserEntity> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<KeySearchUserEntity> getData() {
        return data;
    }
}
