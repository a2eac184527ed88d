/*
 * Holds a friend's uid, avatar, name, follow value and remark. It also builds a display name that
 * puts the remark in parentheses after the name. It is Parcelable and has a public no-arg
 * constructor, so an instance can be filled through its setters.
 */
package com.chat.uikit.contacts.entiy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class MyFriendEntity implements Parcelable {

    private String uid;
    private String avatar;
    private String uname;
    private int follow;
    private String remark;

    public MyFriendEntity() {

    }

    /**
     * Reads uid, avatar, uname and remark in the order writeToParcel writes them. follow is not
     * among the parceled fields, so a rebuilt copy holds 0 there.
     */
    protected MyFriendEntity(Parcel in) {
        uid = in.readString();
        avatar = in.readString();
        uname = in.readString();
        remark = in.readString();
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUname() {
        return this.uname;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * With uname "Ann" and remark "pal" this returns "Ann(pal)"; a null or empty remark returns
     * uname alone.
     */
    public String getShowName() {
        if(this.remark != null && !this.remark.isEmpty()) {
            return this.uname + "(" + this.remark +")";
        }else {
            return this.uname;
        }
    }

    public static final Creator<MyFriendEntity> CREATOR = new Creator<MyFriendEntity>() {
        @Override
        public MyFriendEntity createFromParcel(Parcel in) {
            return new MyFriendEntity(in);
        }

        @Override
        public MyFriendEntity[] newArray(int size) {
            return new MyFriendEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(avatar);
        dest.writeString(uname);
        dest.writeString(remark);
    }
}
