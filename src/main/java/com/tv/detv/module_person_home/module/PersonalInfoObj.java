/*
 * Holds a response made of a code and a user-profile payload: the outer object exposes the code
 * and data, and DataDTO carries the profile strings, counters and a friend flag, each read through
 * a getter. No constructor or setter in this file assigns these fields other than setTfFriend.
 * Every other field keeps whatever was filled in from outside the class, or the Java default
 * (null, 0 or false) when nothing was.
 */
package com.tv.detv.module_person_home.module;

/**
 * 用户信息
 */
public class PersonalInfoObj {

    /**
     * code : 0
     * msg : string
     * data : {"uid":"string","uno":"string","uname":"string","avatar":"string","gender":0,"age":0,"inviteCode":"string","email":"string","signature":"string","backgroundImg":"string","voiceSignature":"string","voiceTime":"string","followNum":0,"fansNum":0,"likeNum":0,"tfFriend":false}
     */

    private int code;
    /**
     * Null when the response carries no payload, so check it before reading any profile field.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String uid;
        private String uno;
        private String uname;
        private String avatar;
        private int gender;
        private int age;
        private String inviteCode;
        private String email;
        private String signature;
        private String backgroundImg;
        private String voiceSignature;
        private String voiceTime;
        /**
         * The counters are plain ints, so a count that was never filled in reads as 0 rather than
         * null.
         */
        private int followNum;
        private int fansNum;
        private int likeNum;
        /**
         * This is the only field that can change after the object is built, through setTfFriend.
         * Changing it updates only this object.
         */
        private boolean tfFriend;

        public String getUid() {
            return uid;
        }

        public String getUno() {
            return uno;
        }

        public String getUname() {
            return uname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getEmail() {
            return email;
        }

        public String getSignature() {
            return signature;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public String getVoiceSignature() {
            return voiceSignature;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public int getFollowNum() {
            return followNum;
        }

        public int getFansNum() {
            return fansNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public boolean isTfFriend() {
            return tfFriend;
        }

        public void setTfFriend(boolean tfFriend) {
            this.tfFriend = tfFriend;
        }
    }
}
