/*
 * One user from a keyword search, exposed as an item for a multi-type adapter. getItemType always
 * returns 0, so every instance maps to the normal user row. tfFriend and isApply decide the action
 * button state in SearchUserAdapter.
 */
package com.chat.uikit.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class KeySearchUserEntity implements MultiItemEntity {
    private String uid;
    private String uno;
    private String uname;
    private String avatar;
    private boolean tfFriend;
    private boolean isApply;

    public boolean isApply() {
        return isApply;
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUno(String uno) {
        this.uno = uno;
    }

    public String getUno() {
        return uno;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUname() {
        return uname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setTfFriend(boolean iFriend) {
        this.tfFriend = iFriend;
    }

    public boolean getTfFriend() {
        return tfFriend;
    }

    @Override
    public int getItemType() {
        // Fixed at 0. SearchUserAdapter also registers type 1 for a no-data layout, but this class
        // never returns it.
        return 0;//正常
    }

    /**
     * Returns the same field as getTfFriend, so either accessor gives the same answer.
     */
    public boolean isTfFriend() {
        return tfFriend;
    }
}
