/*
 * Serializable record for one friend or group member in selection lists. It holds identity
 * (friendId, friendNo), display data (nickname, remarkName, photo), the phone number, and the
 * index, timeLong and mGroupId strings. Two UI flags sit beside these: isSelect records whether
 * the row is picked, and showSelect whether it may be picked at all. Every field is a String or a
 * boolean, so default Java serialization writes them all without custom code.
 */
package com.tv.detv.module_video.bean;

import java.io.Serializable;

public class FriendBean  implements Serializable {
    private String friendId;//人id
    private String friendNo;//抖动号
    private String nickname;//昵称
    private String phone;//电话号码
    private String photo;//头像图片地址
    private String index;
    private String remarkName;
    private String timeLong;
    /**
     * Selection state of this row; its accessors drop the is prefix and are named
     * isSelect()/setSelect().
     */
    private boolean isSelect;
    private String mGroupId;
    private boolean showSelect;//设置管理者时（可长按）是否能选择那个成员

    /**
     * Accessor names follow the field name literally, so the m prefix stays in
     * getmGroupId/setmGroupId.
     */
    public String getmGroupId() {
        return mGroupId;
    }

    public void setmGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }


    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendNo() {
        return friendNo;
    }

    public void setFriendNo(String friendNo) {
        this.friendNo = friendNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Prints every field, phone included, in declaration order, with strings in single quotes and
     * booleans bare, e.g. ..., isSelect=true, mGroupId='g1', showSelect=false}.
     */
    @Override
    public String toString() {
        return "FriendBean{" +
                "friendId='" + friendId + '\'' +
                ", friendNo='" + friendNo + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", photo='" + photo + '\'' +
                ", index='" + index + '\'' +
                ", remarkName='" + remarkName + '\'' +
                ", timeLong='" + timeLong + '\'' +
                ", isSelect=" + isSelect +
                ", mGroupId='" + mGroupId + '\'' +
                ", showSelect=" + showSelect +
                '}';
    }
}
