/*
 * Holds one friend application: the applicant's ids, name, avatar, status, remark and creation
 * time. As a Parcelable it can be passed between Android components. The only declared constructor
 * reads from a Parcel, so in this code instances come from CREATOR, and fields change afterwards
 * through their setters. FriendApplyAdapter shows only the part of createTime before the first
 * space.
 */
package com.chat.uikit.contacts.entiy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class FriendApplyEntity implements Parcelable {
    private String applyId;
    private String uid;
    private String uno;
    private String uname;
    private String avatar;
    private int status;
    private String remark;

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method without the other shifts every later value.
     */
    protected FriendApplyEntity(Parcel in) {
        applyId = in.readString();
        uid = in.readString();
        uno = in.readString();
        uname = in.readString();
        avatar = in.readString();
        status = in.readInt();
        remark = in.readString();
        createTime = in.readString();
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyId() {
        return this.applyId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUno(String uno) {
        this.uno = uno;
    }

    public String getUno() {
        return this.uno;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUname() {
        return this.uname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(applyId);
        dest.writeString(uid);
        dest.writeString(uno);
        dest.writeString(uname);
        dest.writeString(avatar);
        // status is the only int in the sequence, so it is written with writeInt to match the
        // readInt in the constructor.
        dest.writeInt(status);
        dest.writeString(remark);
        dest.writeString(createTime);
    }

    /**
     * Parcel-based code such as Intent extras uses this to rebuild instances; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<FriendApplyEntity> CREATOR = new Creator<FriendApplyEntity>() {
        @Override
        public FriendApplyEntity createFromParcel(Parcel in) {
            return new FriendApplyEntity(in);
        }

        @Override
        public FriendApplyEntity[] newArray(int size) {
            return new FriendApplyEntity[size];
        }
    };
}
