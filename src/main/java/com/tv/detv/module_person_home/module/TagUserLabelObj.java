/*
 * Holds the labels a user has already picked, each with a sub-label id, name and icon, behind a
 * response code. The object is read-only through its getters.
 */
package com.tv.detv.module_person_home.module;

import java.util.List;

/**
 * 用户已选的标签 (/uc/label/getUserLabel)
 */
public class TagUserLabelObj {

    private int code;
    /**
     * Null, not empty, if nothing was filled in, so iterate only after a null check.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String subLabelId;
        private String subLabelName;
        private String subLabelIcon;

        public String getSubLabelId() {
            return subLabelId;
        }

        public String getSubLabelName() {
            return subLabelName;
        }

        public String getSubLabelIcon() {
            return subLabelIcon;
        }
    }
}
