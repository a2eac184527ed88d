/*
 * Gson reads the friend-list answer into this in FriendModel.syncFriends; code 0 with non-null
 * data means friends to store.
 */
package com.chat.uikit.contacts.entiy.obj;

import com.chat.uikit.contacts.entiy.MyFriendEntity;

import java.util.List;

/**
 * The answer of the friend list.
 */
public class MyFriendEntityObj {
    private int code;
    private List<MyFriendEntity> data;

    public int getCode() {
        return code;
    }

    public List<MyFriendEntity> getData() {
        return data;
    }
}
