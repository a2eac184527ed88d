/*
 * Signed-in user's profile as a Parcelable: strings, two ints and a position, written to and
 * rebuilt from a Parcel in one fixed field order so it can pass between Android components. token,
 * latitude and longitude have no setter in this class.
 */
package com.ralrotia.baselib.constant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user, as login returns it and the profile updates it; cached in MMKV (UserInfoCache).
 */
public class User implements Parcelable {
    private String token;
    private String uid;
    private String uno;
    private String uname;
    private String avatar;
    private int gender;
    private int age;
    private String inviteCode;
    private String email;
    // NaN until a position is known
    private double latitude = Double.NaN;
    private double longitude = Double.NaN;

    public User() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go at the same place in
     * both, or every later value shifts.
     */
    protected User(Parcel in) {
        token = in.readString();
        uid = in.readString();
        uno = in.readString();
        uname = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        age = in.readInt();
        inviteCode = in.readString();
        email = in.readString();
        // A NaN position survives the round trip, since writeDouble and readDouble keep the value
        // as it is.
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(uid);
        dest.writeString(uno);
        dest.writeString(uname);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeInt(age);
        dest.writeString(inviteCode);
        dest.writeString(email);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds parcelled objects through a static field named CREATOR; newArray returns a
     * typed array of nulls of the given size.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUno() {
        return uno;
    }

    public void setUno(String uno) {
        this.uno = uno;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Test with Double.isNaN: NaN equals nothing, not even itself, so latitude == Double.NaN is
     * false even before a position is known.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
