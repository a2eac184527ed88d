/*
 * Holds a user's card data (gender, birthday, height and weight) behind a response code, read only
 * through getters.
 */
package com.tv.detv.module_person_home.module;

/**
 * 用户名片信息 (/uc/player/getUserPlayer)
 */
public class UserPlayerInfoObj {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /** 0 未设置, 1 男, 2 女 */
        private int gender;
        /**
         * Kept as the raw string; no date parsing happens here.
         */
        private String birthday;
        /**
         * Height and weight are plain ints with no unit conversion here, and 0 is also the value
         * when the field was absent.
         */
        private int height;
        private int weight;

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }
    }
}
