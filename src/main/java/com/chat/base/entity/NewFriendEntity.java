package com.chat.base.entity;

/**
 * A friend request kept on the device. status: 0 waiting, 1 accepted.
 */
public class NewFriendEntity {
    public String apply_uid;
    public String apply_name;
    public String remark;
    public int status;
}
