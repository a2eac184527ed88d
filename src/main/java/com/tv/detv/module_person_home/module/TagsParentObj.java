/*
 * Holds the label categories behind a response code. Each DataDTO is read-only except checkStatus,
 * which callers set to mark the category being shown.
 */
package com.tv.detv.module_person_home.module;

import java.util.List;

/**
 * 标签分类 (/uc/label/getLabelList); checkStatus is the category shown.
 */
public class TagsParentObj {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String labelId;
        private String label;
        private String icon;
        /**
         * Starts as false for every category. Nothing here keeps the marks to a single category,
         * so whoever calls setCheckStatus must clear the previous one.
         */
        private boolean checkStatus;

        public String getLabelId() {
            return labelId;
        }

        public String getLabel() {
            return label;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(boolean checkStatus) {
            this.checkStatus = checkStatus;
        }
    }
}
