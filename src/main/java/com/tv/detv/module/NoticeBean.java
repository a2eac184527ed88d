/*
 * Holds the answer for the popup notice: a code plus one notice with id, title, createTime and
 * content. Every field is read-only to callers.
 */
package com.tv.detv.module;

/**
 * 弹窗公告
 */
public class NoticeBean {

    /**
     * code : 0
     * msg : string
     * data : {"id":"string","title":"string","createTime":"string","content":"string"}
     */

    private int code;
    /**
     * data is null when the answer carries no notice object, so check it before building a dialog.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String title;
        private String createTime;
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
