/*
 * Holds the user album answer: a code plus a list of photos, each with photoId, photo, a cover
 * flag and addType. Only addType has a setter, so the client can add its own entry to the list.
 */
package com.tv.detv.module_person_home.module;

import java.util.List;

/**
 * 用户相册
 */
public class AlbumBean {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String photoId;
        private String photo;
        /** 1 置顶 */
        private int cover;
        /** 2 本地添加的 "+" 格子 */
        private int addType;

        public String getPhotoId() {
            return photoId;
        }

        public String getPhoto() {
            return photo;
        }

        public int getCover() {
            return cover;
        }

        public int getAddType() {
            return addType;
        }

        /**
         * setAddType(2) marks a client-added entry as the "+" cell. Click handling must test
         * addType before treating an item as a real photo.
         */
        public void setAddType(int addType) {
            this.addType = addType;
        }
    }
}
